/*
 * Turns each emitted list into whether it is non-empty and forwards that Boolean.
 */
package com.peltador.cooking.features.timer.notification

import kotlinx.coroutines.flow.FlowCollector

class ListNotEmptyCollector(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) = upstream.emit(value.isNotEmpty())
}
