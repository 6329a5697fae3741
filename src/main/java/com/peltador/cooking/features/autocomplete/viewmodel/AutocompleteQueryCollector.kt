package com.peltador.cooking.features.autocomplete.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.QueryUpdate

/**
 * Trims each query's text before passing it on, so " soup " and "soup" reach the lookup as the
 * same query.
 */
class AutocompleteQueryCollector(
    private val upstream: FlowCollector<String>
) : FlowCollector<QueryUpdate> {

    override suspend fun emit(value: QueryUpdate) {
        value.text.trim().let { trimmed -> upstream.emit(trimmed) }
    }
}
