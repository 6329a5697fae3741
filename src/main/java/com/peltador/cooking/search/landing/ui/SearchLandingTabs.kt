/*
 * Links pager and list states through flows collected in suspend helpers. The pager-driven Int
 * flow feeds TabScrollCollector, which centres the matching tab, while observeHeldHeight runs two
 * collections side by side and filters one of them through FilterCollector.
 */
package com.peltador.cooking.search.landing.ui

import androidx.compose.foundation.lazy.b
import androidx.compose.foundation.pager.d
import androidx.compose.runtime.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.t
import kotlinx.coroutines.launch
import unnamed.ib7
import unnamed.kj0
import unnamed.mu4
import unnamed.of6
import unnamed.tb3
import unnamed.zp9

private suspend fun syncTabBarWithPager(
    pagerState: d,
    tabBarState: b,
) {
    kotlinx.coroutines.flow.d.h(e.o(mu4(pagerState, 2))).collect(TabScrollCollector(tabBarState))
}

private suspend fun scrollPagerToIndex(
    pagerState: d,
    index: Int,
) {
    d.g(pagerState, index)
}

private suspend fun updateFillToBottom(
    listState: b,
    fillToBottomPx: of6,
) {
    val canScroll = kotlinx.coroutines.flow.d.n(e.o(tb3(listState, 2))) { it > 0 }
    (fillToBottomPx as zp9).i(canScroll)
}

private suspend fun CoroutineScope.observeHeldHeight(
    pagerState: d,
    listState: b,
    heldHeightPx: of6,
) {
    // Launching lets the second collection start at once, because two collect calls in sequence
    // would suspend on the first.
    launch {
        // FilterCollector forwards only true values to the downstream collector.
        e.o(mu4(pagerState, 3))
            .collect(FilterCollector(ib7(2, listState, heldHeightPx)))
    }

    e.o(tb3(listState, 3))
        .collect(
            t(
                kj0(17, heldHeightPx),
            ),
        )
}
