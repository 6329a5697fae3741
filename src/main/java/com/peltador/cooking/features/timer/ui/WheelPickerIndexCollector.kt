/*
 * Each emitted centered index is turned into a picker value by adding the range start, then passed
 * to the callback currently held in the state.
 */
package com.peltador.cooking.features.timer.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.State
import kotlin.ranges.IntRange

class WheelPickerIndexCollector(
    val values: IntRange,
    val currentOnValueChange: State<(Int) -> Unit>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // For example, with range 5..60 and index 2 the callback receives 7.
        currentOnValueChange.value(values.first + value)
    }
}
