/*
 * Shared zero-argument callback that holds no state and has no effect when invoked.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

internal object TCFScreenUnitNoOp : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
