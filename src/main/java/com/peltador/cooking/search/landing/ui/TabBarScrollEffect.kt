/*
 * Follows the pager's page in the tab bar: for each page value passed through h, it calls f on the
 * tab bar when that tab is not visible, then centers the tab with a spring animation if it is
 * visible.
 */
package com.peltador.cooking.search.landing.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.f
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.h
import unnamed.AnimationSpecs
import unnamed.PagerSnapshotFunction

class TabBarScrollEffect(
    private val pagerState: f,
    private val tabBarState: LazyListState
) {
    suspend operator fun invoke() {
        snapshotFlow(PagerSnapshotFunction(10, pagerState))
            .h()
            .collect { value ->
                val page = (value as Number).toInt()
                when {
                    !tabBarState.layoutInfo.visibleItemsInfo.none { it.index == page } -> Unit
                    else -> tabBarState.f(page)
                }
                // Center the selected tab within the tab bar viewport.
                val layoutInfo = tabBarState.layoutInfo
                val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == page }
                if (item != null) {
                    // Example: a viewport of 0..400 gives center 200; a tab at offset 300 with
                    // size 80 has center 340, so the bar scrolls by 140.
                    val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
                    tabBarState.animateScrollBy(item.size / 2f + item.offset - center, AnimationSpecs.spring())
                }
            }
    }
}
