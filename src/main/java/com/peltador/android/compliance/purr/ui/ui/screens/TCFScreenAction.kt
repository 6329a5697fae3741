/*
 * Single shared action object whose invoke does nothing when called.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

private object TCFScreenAction : () -> Unit {
    override fun invoke() {}
}
