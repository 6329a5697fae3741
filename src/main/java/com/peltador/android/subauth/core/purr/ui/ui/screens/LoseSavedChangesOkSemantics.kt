/*
 * Semantics block implementing the lambda type directly, so each call overwrites the node's
 * content description with the stored OK text.
 */
package com.peltador.android.subauth.core.purr.ui.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class LoseSavedChangesOkSemantics(
    private val okDescription: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = okDescription
    }
}
