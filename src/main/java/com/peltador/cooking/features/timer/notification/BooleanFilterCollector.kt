/*
 * Passes on only true values to the wrapped collector and drops every false one.
 */
package com.peltador.cooking.features.timer.notification

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(value)
        }
    }
}
