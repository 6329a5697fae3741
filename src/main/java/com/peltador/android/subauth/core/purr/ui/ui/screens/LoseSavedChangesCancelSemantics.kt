/*
 * Compose semantics block that sets each node's content description to the cancel text given at
 * construction, and can be passed wherever a semantics lambda is expected.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class LoseSavedChangesCancelSemantics(
    private val cancelDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = cancelDescription
    }
}
