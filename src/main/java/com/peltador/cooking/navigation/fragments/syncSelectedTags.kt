package com.peltador.cooking.navigation.fragments

import unnamed.DefaultFilterSelected
import unnamed.FiltersState
import unnamed.SearchUpdate
import unnamed.ValueState

/**
 * Calls initial search if there are tags to display
 * and sets their selected state.
 */
internal suspend fun syncSelectedTags(
    fragment: RecipeBoxSearchFragment,
    filtersState: ValueState<FiltersState>,
) {
    // Nothing happens until filters have loaded. The search runs first, then each preset tag is
    // marked selected.
    if (filtersState.value.filters.isNotEmpty() && fragment.screen.tags.isNotEmpty()) {
        // Perform the filtered search
        fragment.searchViewModel.submitAction(
            SearchUpdate(
                fragment.screen.collectionId,
                fragment.screen.tags,
            ),
        )
        fragment.screen.tags.forEach { tag ->
            fragment.filtersViewModel.submitAction(DefaultFilterSelected(tag))
        }
    }
}
