/*
 * Semantics block that labels a node for accessibility with a fixed cancel text; invoke delegates
 * to the private setter.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class LoseSavedChangesCancelDescription(
    private val cancelDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyCancelDescription(receiver)
    }

    private fun applyCancelDescription(receiver: SemanticsPropertyReceiver) {
        // Sets the text that screen readers announce for this node.
        receiver.contentDescription = cancelDescription
    }
}
