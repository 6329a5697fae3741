package com.peltador.android.sharedkeyvalue.internal

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards the "session" entry
 * of each emitted map.
 */
internal class SessionCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Map<String, Any?>> {
    /**
     * A map without "session" emits null downstream rather than being skipped.
     */
    override suspend fun emit(value: Map<String, Any?>) {
        downstream.emit(value["session"])
    }
}
