package com.peltador.cooking.search.landing.ui

import androidx.compose.foundation.gestures.i
import androidx.compose.foundation.lazy.b
import kotlinx.coroutines.flow.FlowCollector
import unnamed.fl

class TabScrollCollector(
    val listState: b,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        scrollToTab(value)
    }

    // Brings the tab into the visible items if needed, then scrolls so it sits in the middle of the viewport.
    suspend fun scrollToTab(index: Int) {
        val tabs = listState.h().k
        if (tabs.none { it.a == index }) {
            listState.f(index)
        }
        // Re-read, since the earlier snapshot predates the jump.
        val layoutInfo = listState.h()
        // Tab still absent: no scroll.
        val tabInfo = layoutInfo.k.firstOrNull { it.a == index } ?: return
        val center = (layoutInfo.l + layoutInfo.m) / 2f
        // E.g. l 0, m 1000 give centre 500; tab l 700, m 200 gives 300.
        val scrollDelta = (tabInfo.l + tabInfo.m / 2f) - center
        i.a(listState, scrollDelta, fl.R(0f, 0f, null, 7))
    }
}
