/*
 * Turns submitted search text into autocomplete suggestions. Each SubmitQuery goes through
 * processAction into queryState, and the pipeline built in init trims it, drops repeats and hands
 * it to loadSuggestions. A newer query cancels a lookup that is still running. loadSuggestions
 * publishes the query, terms and results in stateFlow, and on failure it clears the lists.
 */
package com.peltador.cooking.features.autocomplete.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteRepo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import unnamed.AutoCompleteState
import unnamed.Logger

class AutocompleteAutoSuggestViewModel(
    private val autocompleteRepository: SearchAutocompleteRepo,
    searchScope: CoroutineDispatcher
) : BaseViewModel<AutoCompleteState, AutocompleteAction>(AutoCompleteState("", emptyList(), emptyList()), searchScope) {

    /**
     * Holds the query of the most recent lookup. It is set when a lookup starts and reset to null
     * when that lookup fails.
     */
    var lastQuery: String? = null

    /**
     * Seeded with an empty query at sequence 0, so the pipeline also runs one lookup for the empty
     * string as soon as it starts collecting.
     */
    private val queryState = MutableStateFlow(AutocompleteAction.SubmitQuery("", 0L))

    /**
     * distinctUntilChanged compares the trimmed text, so "pasta" followed by "pasta " triggers
     * only one lookup.
     */
    init {
        // Trimmed query text; a newer query cancels the running lookup.
        flow<String> { queryState.collect(AutocompleteQueryCollector(this)) }
            .distinctUntilChanged()
            .mapLatest { loadSuggestions(it) }
            .launchIn(viewModelScope)
    }

    override suspend fun processAction(action: AutocompleteAction) = when (action) {
        is AutocompleteAction.SubmitQuery -> {
            // Only a strictly higher sequence replaces the held action, so a late or repeated
            // submission is dropped. For example, while holding 5, an action with 4 or 5 leaves it
            // unchanged.
            queryState.update { old -> if (action.sequence > old.sequence) action else old }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    private suspend fun loadSuggestions(query: String) {
        try {
            coroutineScope {
                lastQuery = query
                // Terms are fetched before results, one after the other. An exception in either
                // call skips the state update and falls to the catch below.
                val terms = autocompleteRepository.getTerms(query).map { it.name }
                val results = autocompleteRepository.getResults(query)
                stateFlow.update { AutoCompleteState(query, terms, results) }
            }
        } catch (t: CancellationException) {
            // Cancellation from mapLatest is rethrown so a superseded lookup ends without being
            // logged or clearing the suggestions.
            throw t
        } catch (t: Exception) {
            lastQuery = null

            Logger.error(t, "Autosuggest request failed")
            // clearSuggestions keeps the query of the last published state. After a failed lookup,
            // the state therefore shows the earlier query with empty lists.
            clearSuggestions()
        }
    }

    override fun onError(t: Throwable) {
        clearSuggestions()
    }

    fun clearSuggestions() {
        stateFlow.update { AutoCompleteState(it.query, emptyList(), emptyList()) }
    }
}
