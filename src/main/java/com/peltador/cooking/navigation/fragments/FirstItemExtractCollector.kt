/*
 * Unwraps each upstream list to its first item and forwards it.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector

class FirstItemExtractCollector(private val c: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val state = value as List<*>
        // Fails on an empty list.
        c.emit(state[0])
    }
}
