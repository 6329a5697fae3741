/*
 * Sends the search view model a SearchUpdate built from the screen's collection id and the
 * filters' currently selected tags.
 */
package com.peltador.cooking.navigation.fragments

import unnamed.FiltersState
import unnamed.SearchUpdate
import unnamed.ValueState

internal suspend fun syncFilterCollection(
    fragment: RecipeBoxSearchFragment,
    filtersState: ValueState<FiltersState>,
) {
    fragment.searchViewModel.submitAction(SearchUpdate(fragment.screen.collectionId, filtersState.value.selectedTags))
}
