/*
 * Passes true values on to the wrapped collector and silently drops every false emission.
 */
package com.peltador.cooking.search.ui

import kotlinx.coroutines.flow.FlowCollector

class LoadedContentFilteringCollector(val upstream: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(value)
        }
    }
}
