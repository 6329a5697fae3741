/*
 * Defines a shared lambda that does nothing, for places that need a click callback.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

val UnClickableContentBoxClick = {
    // NOOP
}
