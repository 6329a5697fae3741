/*
 * Copies the total and per-filter counts from the current search state into the filters view
 * model, except while a type filter is selected, filters are loading or paging is refreshing.
 */
package com.peltador.cooking.navigation.fragments

import unnamed.ApplyResultCounts
import unnamed.FiltersState
import unnamed.RecipeBoxSearchState
import unnamed.ResultCounts
import unnamed.ValueState

internal suspend fun syncCounts(
    fragment: RecipeBoxSearchFragment,
    isPagingRefreshing: Boolean,
    filtersState: ValueState<FiltersState>,
    recipeBoxSearchState: ValueState<RecipeBoxSearchState>,
) {
    // A selected type filter is the case refreshPreviewCounts handles, so returning here keeps its
    // preview counts from being overwritten.
    if (filtersState.value.isTypeFilterSelected || filtersState.value.isLoading || isPagingRefreshing) {
        return
    }

    fragment.filtersViewModel.submitAction(ResultCounts(recipeBoxSearchState.value.totalCount))
    fragment.filtersViewModel.submitAction(ApplyResultCounts(recipeBoxSearchState.value.filterCounts))
}
