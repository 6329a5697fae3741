/*
 * Singleton zero-argument callback for privacy preferences that performs no action when invoked.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

internal object TCFManagePrivacyPreferencesNoOp : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
