/*
 * Emits each String downstream only when it is non-empty, and drops empty ones. A null or
 * non-String value makes the cast throw.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SpecialFilter4Collector(val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as String).length > 0)
            downstream.emit(value)
    }
}
