/*
 * Pushes the sort option list and the selected sort's name to the filter view model as one
 * SetSortOptions action.
 */
package com.peltador.cooking.search.ui

import com.peltador.cooking.features.filters.ui.util.SortOption
import com.peltador.cooking.search.SearchUiState
import unnamed.FilterViewModel
import unnamed.SetSortOptions

internal fun syncSortOptions(
    filterComponentsViewModel: FilterViewModel,
    sortOptions: List<SortOption>,
    state: SearchUiState
) {
    // The selected sort is sent by its name, not as the object itself.
    filterComponentsViewModel.submitAction(SetSortOptions(sortOptions, state.selectedSort.name))
}
