/*
 * Shared Boolean callback that discards its argument, so calling it has no effect.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

internal object TCFScreenBooleanNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // NO-OP
    }
}
