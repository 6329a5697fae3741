/*
 * Forwards strings to a nullable-string collector, dropping empty ones; strings holding only
 * spaces still pass through.
 */
package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyStringCollector(
    private val delegate: FlowCollector<String?>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            delegate.emit(value)
        }
    }
}
