/*
 * Pushes the result count and selected tags from the search screen state into the filter view
 * model, choosing the source by the selected tab. On Everything, a loaded grid page supplies its
 * totalCount and its filters mapped by toSearchParamsMap, while an empty data state resets both.
 * On RecipeBox, a loaded model supplies totalCount and toFilterMap. Every other state leaves the
 * view model untouched, and the count is always dispatched before the tags.
 */
package com.peltador.cooking.search.ui

import com.peltador.cooking.search.RecipeBoxState
import com.peltador.cooking.search.SearchDataState
import com.peltador.cooking.search.SearchGridDataState
import com.peltador.cooking.search.SearchState
import unnamed.FilterAction
import unnamed.FilterState
import unnamed.FilterViewModel
import unnamed.toFilterMap
import unnamed.toSearchParamsMap

/**
 * Syncs the filter components view model with the current screen state.
 */
internal suspend fun syncFilterComponents(
    filterComponentsState: FilterState,
    state: SearchState,
    filterComponentsViewModel: FilterViewModel,
) {
    // While the filter components are dismissing, nothing is dispatched, so the view model keeps
    // its current count and tags.
    if (filterComponentsState.isDismissing) return

    when (state.selectedTab) {
        SearchTab.Everything -> {
            val dataState = state.dataState
            when (dataState) {
                is SearchDataState.Results -> {
                    val searchGridDataState = dataState.grid
                    if (searchGridDataState is SearchGridDataState.Loaded) {
                        val gridPage = searchGridDataState.page
                        // A loaded grid with a null page dispatches nothing, unlike Empty, which
                        // clears the values.
                        if (gridPage != null) {
                            val selectedCount = gridPage.totalCount
                            // The same count is passed into toSearchParamsMap and also dispatched
                            // on its own.
                            val selectedTags =
                                gridPage.filters.toSearchParamsMap(selectedCount = selectedCount)

                            filterComponentsViewModel.dispatch(FilterAction.SetSelectedCount(selectedCount))
                            filterComponentsViewModel.dispatch(FilterAction.SetSelectedTags(selectedTags))
                        }
                    }
                }
                // Empty resets the count to 0 and the tags to an empty map.
                SearchDataState.Empty -> {
                    filterComponentsViewModel.dispatch(FilterAction.SetSelectedCount(0))
                    filterComponentsViewModel.dispatch(FilterAction.SetSelectedTags(emptyMap()))
                }
                else -> {}
            }
        }

        SearchTab.RecipeBox -> {
            val recipeBoxState = state.recipeBox
            when (recipeBoxState) {
                is RecipeBoxState.Loaded -> {
                    val filter = recipeBoxState.model
                    // A null totalCount is reported as 0; for example, a loaded recipe box without
                    // a count shows 0 selected.
                    val selectedCount = filter.totalCount ?: 0

                    filterComponentsViewModel.dispatch(FilterAction.SetSelectedCount(selectedCount))
                    filterComponentsViewModel.dispatch(FilterAction.SetSelectedTags(filter.toFilterMap()))
                }
                else -> {}
            }
        }
    }
}
