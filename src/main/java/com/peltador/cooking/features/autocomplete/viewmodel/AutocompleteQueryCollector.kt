/*
 * Receives each submitted query action and forwards only its text, with surrounding whitespace
 * trimmed, to the collector it wraps.
 */
package com.peltador.cooking.features.autocomplete.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class AutocompleteQueryCollector(
    private val upstream: FlowCollector<String>
) : FlowCollector<AutocompleteAction.SubmitQuery> {

    override suspend fun emit(value: AutocompleteAction.SubmitQuery) {
        value.query.trim().let { trimmed -> upstream.emit(trimmed) }
    }
}
