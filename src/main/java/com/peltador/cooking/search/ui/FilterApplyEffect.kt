/*
 * Applies the pending tag and sort choices to the search each time they change, then scrolls both
 * result grids back to the top. While results or an empty-results state are on screen, a shared
 * flag gates this: if the flag is off, the run only turns it on, so nothing is applied until the
 * next change. Before results show, the choices are applied only if at least one tag is selected.
 */
package com.peltador.cooking.search.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.SearchUiState
import unnamed.FilterState
import unnamed.MutableValue
import unnamed.SearchResultsFilter
import unnamed.parseSortOrDefault
import unnamed.toFilterState

@Composable
internal fun FilterApplyEffect(
    filterComponentsState: FilterState,
    state: SearchUiState,
    shouldHandleFilterListener: MutableValue<Boolean>,
    onApplyFilters: (SearchResultsFilter, SearchResultsSort) -> Unit,
    gridState: LazyGridState,
    recipeBoxGridState: LazyGridState,
) {
    // Keyed on a copy of the tags, so swapping one tag for another also reruns this.
    LaunchedEffect(filterComponentsState.selectedTags.toList(), filterComponentsState.sortOrderPending) {

        val filter = filterComponentsState.selectedTags.toFilterState()
        // A pending sort string is parsed when present; when it is null, the screen's current sort
        // is kept.
        val sort = filterComponentsState.sortOrderPending?.let { it.parseSortOrDefault() } ?: state.selectedSort
        val isShowingResults = state.dataState is SearchResultsState.Loaded || state.dataState is SearchResultsState.NoResults

        if (isShowingResults) {
            // Only apply if the filter listener is armed; otherwise arm it for the next change.
            if (shouldHandleFilterListener.value) {
                onApplyFilters(filter, sort)
                gridState.resetGridState()
                recipeBoxGridState.resetGridState()
            } else {
                shouldHandleFilterListener.value = true
            }
        } else if (filterComponentsState.selectedTags.isNotEmpty()) {
            // With no tags selected before results show, neither the search nor the grids are
            // touched.
            onApplyFilters(filter, sort)
            gridState.resetGridState()
            recipeBoxGridState.resetGridState()
        }
    }
}
