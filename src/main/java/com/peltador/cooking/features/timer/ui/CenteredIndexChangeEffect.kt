package com.peltador.cooking.features.timer.ui

import androidx.compose.runtime.snapshotFlow
import unnamed.State
import kotlin.ranges.IntRange

/**
 * Forwards changes of the centered index to the latest value-change callback, offset by the
 * first entry of [values].
 */
private suspend fun CenteredIndexChangeEffect(
    centeredIndex: State<Int>,
    values: IntRange,
    currentOnValueChange: State<(Int) -> Unit>,
) = kotlinx.coroutines.flow.a.h(snapshotFlow { centeredIndex.value })
    .collect(WheelPickerIndexCollector(values, currentOnValueChange))
