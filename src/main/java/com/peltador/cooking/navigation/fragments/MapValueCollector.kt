package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueHolder

/**
 * Forwards the [ValueHolder.content] of each collected value.
 */
class MapValueCollector(val upstream: FlowCollector<Any?>) : FlowCollector<ValueHolder> {
    override suspend fun emit(value: ValueHolder) {
        // Each collected value yields exactly one upstream emission, in the same order.
        upstream.emit(value.content)
    }
}
