/*
 * Semantics block that labels a node for accessibility with a fixed confirm text; invoke delegates
 * to the private setter.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class LoseSavedChangesOkDescription(
    private val okDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        applyOkDescription(receiver)
    }

    private fun applyOkDescription(receiver: SemanticsPropertyReceiver) {
        // Sets the text that screen readers announce for this node.
        receiver.contentDescription = okDescription
    }
}
