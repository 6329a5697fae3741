/*
 * Fetches preview result counts for the selected pill tags from the search view model and hands
 * them to the filters view model, with a loading flag shown around the work. It does this only
 * when a type filter is selected and the filters are either loading or have no active filter type;
 * otherwise it just clears the loading flag.
 */
package com.peltador.cooking.navigation.fragments

import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import kotlinx.coroutines.delay
import unnamed.ApplyResultCounts
import unnamed.FiltersState
import unnamed.ResultCounts
import unnamed.ShowCountsLoading
import unnamed.ValueState

internal suspend fun refreshPreviewCounts(
    fragment: RecipeBoxSearchFragment,
    filtersState: ValueState<FiltersState>,
) {
    val shouldPreview = filtersState.value.isLoading || filtersState.value.activeFilterType == null

    if (filtersState.value.isTypeFilterSelected && shouldPreview) {
        fragment.filtersViewModel.submitAction(ShowCountsLoading(true))
        // Waits 300 ms with the loading state shown before the tags are collected and counted.
        delay(300)
        val allTags = mutableListOf<PillTag>()
        filtersState.value.filterGroups.forEach { group ->
            allTags.addAll(group.tags)
        }
        // Keeps only SELECTED tags from every group, in group order.
        val selectedTags =
            allTags
                .filter { pillTag ->
                    pillTag.status == PillStatus.SELECTED
                }

        val previewFilterCounts = fragment.searchViewModel.previewFilterCounts(selectedTags)

        // A null result skips both count updates and leaves the earlier counts in place, but the
        // loading flag below is still cleared.
        previewFilterCounts?.run {
            fragment.filtersViewModel.submitAction(ResultCounts(totalCount))
            fragment.filtersViewModel.submitAction(ApplyResultCounts(filterCounts))
        }

        fragment.filtersViewModel.submitAction(ShowCountsLoading(false))
    } else {
        fragment.filtersViewModel.submitAction(ShowCountsLoading(false))
    }
}
