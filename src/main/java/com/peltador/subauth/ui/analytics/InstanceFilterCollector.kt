/*
 * Passes on only OnInAppMessage values to the wrapped downstream collector and silently drops
 * every other value.
 */
package com.peltador.subauth.ui.analytics

import kotlinx.coroutines.flow.FlowCollector
import unnamed.OnInAppMessage

class InstanceFilterCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is OnInAppMessage) downstream.emit(value)
    }
}
