/*
 * Shared, stateless callback for a progress bar box that does nothing when called.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

internal object ProgressBarBoxNoOp : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
