/*
 * Holds the whole search screen's state as one immutable value: the query, sort and filter for
 * results, a separate sort for the recipe box, the current results state, the selected tab,
 * feedback keyed by string, and any error. The defaults describe a screen before any search.
 */
package com.peltador.cooking.search

import com.peltador.cooking.schema.domain.model.SearchResultsSort
import unnamed.ErrorInfo
import unnamed.FeedbackState
import unnamed.PlayerState
import unnamed.SearchLandingConfig
import unnamed.SearchResultsFilter

data class SearchUiState(
    val aiFeaturesEnabled: Boolean = true,
    val query: String = "",
    val selectedSort: SearchResultsSort = SearchResultsSort.RELEVANCE,
    val selectedFilter: SearchResultsFilter = SearchResultsFilter(),
    val dataState: SearchResultsState = SearchResultsState.Initial,
    val selectedTab: SearchTab = SearchTab.ALL,
    val recipeBox: SearchLoadState = SearchLoadState.Idle.INSTANCE,
    val recipeBoxSort: SearchResultsSort = SearchResultsSort.RELEVANCE,
    val recipeBoxHasResults: Boolean = false,
    val searchContextId: String? = null,
    val landingConfig: SearchLandingConfig? = null,
    val feedback: Map<String, FeedbackState> = emptyMap(),
    val error: ErrorInfo? = null,
) : PlayerState
