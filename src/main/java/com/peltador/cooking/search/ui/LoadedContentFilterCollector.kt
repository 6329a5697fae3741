package com.peltador.cooking.search.ui

import kotlinx.coroutines.flow.FlowCollector

// Forwards only true values to the downstream collector
class LoadedContentFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    /**
     * Downstream sees only true values, so it need not check them.
     */
    override suspend fun emit(value: Boolean) { if (value) downstream.emit(value) }
}
