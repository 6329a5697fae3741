package com.peltador.cooking.search.ui

import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.search.SearchUiState
import unnamed.Events
import unnamed.FilterViewModel

private fun syncSortOptions(
    filterComponentsViewModel: FilterViewModel,
    sortOptions: List<SortOption>,
    state: SearchUiState
) {
    // Sends the full option list and the selected sort's name together on every call.
    filterComponentsViewModel.onEvent(Events.SetSortOptions(sortOptions, state.selectedSort.name))
}
