package com.peltador.cooking.features.timer.ui

import androidx.compose.foundation.lazy.LazyListState
import unnamed.ActiveTimerItem
import androidx.compose.runtime.MutableState

/**
 * When timers are added and no timer is expanded, scrolls the carousel to the
 * first newly added timer.
 */
private class TimerCarouselRowScrollEffect(
    private val currentTimerIds: List<String>, // Current complete timer ID list — used to detect newly added timers by diff.
    private val expandedId: String?, // The expanded timer, if any; no scroll happens while one is set.
    private val visibleTimers: List<ActiveTimerItem>, // Timers in display order. Used to find the scroll target index.
    private val listState: LazyListState, // The list scroll state for the carousel.
    private val previousTimerIds: MutableState<Set<String>>, // Timer IDs seen in the previous snapshot.
) {
    suspend fun run() {
        val newTimerIds = currentTimerIds.toSet() - previousTimerIds.value

        // An empty previous set means the first snapshot, so the initial timers never cause a
        // scroll. No scroll happens while a timer is expanded.
        if (previousTimerIds.value.isNotEmpty() && newTimerIds.isNotEmpty() && expandedId == null) {
            // New IDs come from the full list, but the index is taken in visibleTimers. It is -1
            // when no new timer is visible.
            val targetIndex = visibleTimers.indexOfFirst { it.timerId in newTimerIds }
            if (targetIndex >= 0) {
                listState.f(targetIndex)
            }
        }
        // This is updated even without a scroll, so a timer added while one is expanded is not
        // acted on later.
        previousTimerIds.value = currentTimerIds.toSet()
    }
}

suspend fun runTimerCarouselRowScrollEffect(
    currentTimerIds: List<String>,
    expandedId: String?,
    visibleTimers: List<ActiveTimerItem>,
    listState: LazyListState,
    previousTimerIds: MutableState<Set<String>>,
) = TimerCarouselRowScrollEffect(
    currentTimerIds = currentTimerIds,
    expandedId = expandedId,
    visibleTimers = visibleTimers,
    listState = listState,
    previousTimerIds = previousTimerIds,
).run()
