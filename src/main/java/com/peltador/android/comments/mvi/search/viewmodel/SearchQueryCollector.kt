/*
 * Each emitted string is first stored through setQuery and then passed to fetch on the thread
 * repository, strictly in that order.
 */
package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.data.repository.ThreadRepository
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryCollector(
    private val repository: ThreadRepository,
): FlowCollector<String> {

    override suspend fun emit(value: String) {
        repository.setQuery(value)
        repository.fetch(value)
    }
}
