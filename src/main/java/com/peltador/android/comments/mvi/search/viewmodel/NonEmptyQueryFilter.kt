/*
 * Forwards each non-empty string to the wrapped collector and silently drops empty ones, so
 * nothing downstream runs.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyQueryFilter(
    private val upstream: FlowCollector<String>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
