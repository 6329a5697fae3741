package com.peltador.cooking.search.landing.ui

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
class FilterCollector(
    val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped, so downstream only ever receives true.
        if (value) downstream.emit(value)
    }
}
