/*
 * Keeps heldHeightPx in step with the list: each true flag from the pager flow stores the measured
 * list height, and each smaller container height from the list lowers it.
 */
package com.peltador.cooking.search.landing.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.f
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import unnamed.CoroutineContextHolder
import unnamed.DecayProvider
import unnamed.DeferredAction10
import unnamed.LambdaDispatcher3
import unnamed.launch

class PagerListEffect(
    private val pagerState: f,
    private val listState: LazyListState,
    private val heldHeightPx: DecayProvider
) {
    suspend operator fun invoke(scope: CoroutineContextHolder) {
        // Launched first because the collect below suspends until cancelled, so anything placed
        // after it would never start.
        scope.launch {
            snapshotFlow(LambdaDispatcher3(12, pagerState))
                .filter { it as Boolean }
                .collect {
                    val height = measuredListHeightPx(listState)
                    if (height != null) {
                        heldHeightPx.setIntValue(height)
                    }
                }
        }
        snapshotFlow(DeferredAction10(7, listState))
            .filterNotNull()
            .collect { value ->
                val containerHeight = (value as Number).toInt()
                // The held height only ever shrinks here.
                if (containerHeight < heldHeightPx.getIntValue()) {
                    // Example: with 800 held, a container height of 600 sets 600; a later 900
                    // leaves it at 600 until a true flag measures again.
                    heldHeightPx.setIntValue(containerHeight)
                }
            }
    }
}
