package com.peltador.cooking.features.timer.ui

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the picker list to [target]. */
private class WheelPickerScrollEffect(
    private val listState: LazyListState, // Used to programmatically move to the target item.
    private val target: Int, // Index of the item to scroll to.
) {
    /**
     * This suspends until the call on listState returns.
     */
    suspend fun run() {
        listState.scrollToItem(target)
    }
}

/**
 * Holds no state between calls, so the same target can be passed again.
 */
suspend fun runWheelPickerScrollEffect(
    listState: LazyListState,
    target: Int,
) = WheelPickerScrollEffect(
    listState = listState,
    target = target,
).run()
