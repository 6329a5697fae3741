package com.peltador.cooking.features.timer.ui

import androidx.compose.runtime.snapshotFlow
import kotlin.ranges.IntRange
import kotlinx.coroutines.flow.d
import unnamed.State

/**
 * Maps the centered item index to a picker value and passes it to the
 * `onValueChange` callback.
 *
 * Reads `currentOnValueChange` on every emission so the collect block always
 * invokes the latest callback.
 */
private class WheelPickerCollectEffect(
    private val centeredIndex: State<Int>, // Index of the item nearest the viewport center.
    private val values: IntRange, // The full valid range.
    private val currentOnValueChange: State<(Int) -> Unit>, // Callback invoked whenever the centered index changes.
) {
    suspend fun run() {
        // The index is an offset from the range start. Example: values 5..60 and idx 3 pass 8.
        d.h(snapshotFlow { centeredIndex.value }).collect { idx ->
            currentOnValueChange.value(values.first + idx)
        }
    }
}

suspend fun runWheelPickerCollectEffect(
    centeredIndex: State<Int>,
    values: IntRange,
    currentOnValueChange: State<(Int) -> Unit>,
) = WheelPickerCollectEffect(
    centeredIndex = centeredIndex,
    values = values,
    currentOnValueChange = currentOnValueChange,
).run()
