/*
 * Lets a collector of strings accept SearchState values by forwarding only each state's query text
 * to it.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchState

class QueryTextMapper(private val upstream: FlowCollector<String>): FlowCollector<SearchState> {

    override suspend fun emit(value: SearchState) {
        upstream.emit(value.query)
    }
}
