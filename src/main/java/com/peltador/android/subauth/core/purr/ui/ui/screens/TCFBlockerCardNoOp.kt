/*
 * Stateless one-argument callback that ignores the Boolean it receives and does nothing.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

internal object TCFBlockerCardNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // NO-OP
    }
}
