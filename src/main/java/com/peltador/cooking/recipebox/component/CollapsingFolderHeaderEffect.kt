package com.peltador.cooking.recipebox.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState

/**
 * Resets the collapsed offset of [CollapsingFolderHeader] when [forceExpanded] is true.
 */
@Composable
private fun CollapsingFolderHeaderEffect(
    collapsedPx: MutableFloatState,
    forceExpanded: Boolean,
) {
    // Reruns only when forceExpanded changes; turning it false leaves the current offset
    // untouched.
    LaunchedEffect(forceExpanded) {
        // When forcing expanded, snap immediately.
        if (forceExpanded) { collapsedPx.floatValue = 0f }
    }
}
