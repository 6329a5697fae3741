/*
 * Adapts a downstream collector so that each emitted value passes through transform before being
 * forwarded, one value at a time.
 */
package com.peltador.cooking.common.util

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<in T, in DOWNSTREAM>(
    private val downstream: FlowCollector<DOWNSTREAM>,
    private val transform: (T) -> DOWNSTREAM
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mapped = transform(value)
        downstream.emit(mapped)
    }
}
