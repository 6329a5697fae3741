/*
 * Returns the last non-null count seen, and keeps it through recompositions where the count turns
 * null.
 */
package com.peltador.cooking.coreui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberLastKnownCount(knownCount: Int?, maxCount: Int = Int.MAX_VALUE): Int {
    val retainedCount = remember { mutableIntStateOf(maxCount) }
    // This runs after composition, so the first frame returns maxCount even when knownCount is
    // already non-null.
    LaunchedEffect(knownCount) {
        if (knownCount != null) {
            retainedCount.intValue = knownCount
        }
    }
    return retainedCount.intValue
}
