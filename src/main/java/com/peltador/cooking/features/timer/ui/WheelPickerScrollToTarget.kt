package com.peltador.cooking.features.timer.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list to the [target] item.
 */
private suspend fun WheelPickerScrollToTarget(
    listState: LazyListState,
    target: Int,
) = listState.scrollToItem(target)
