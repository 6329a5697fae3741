/*
 * Drops empty lists from the flow and forwards non-empty ones unchanged.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a list throws on the cast.
        if ((value as List<*>).isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
