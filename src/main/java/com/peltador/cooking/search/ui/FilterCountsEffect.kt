/*
 * After a 300 ms debounce, fetches a preview total and facet counts for the current selection and
 * sort. It also fetches counts for each selected facet with that facet's own selections removed,
 * then sends both results to the filter view model. It does nothing while counts are disabled or
 * the query is blank. Selected tags are read from the pill groups by SELECTED status.
 */
package com.peltador.cooking.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.SearchUiState
import com.peltador.cooking.search.data.SearchRepo
import kotlinx.coroutines.delay
import unnamed.Events
import unnamed.FacetGroup
import unnamed.FilterState
import unnamed.FilterViewModel
import unnamed.SearchResultsFilter
import unnamed.findCookTimeTag
import unnamed.lowercaseTagNames
import unnamed.parseSortOrDefault
import unnamed.tagLabel
import unnamed.toFilterState

@Composable
internal fun FilterCountsEffect(
    filterComponentsState: FilterState,
    state: SearchUiState,
    previewCounts: suspend (SearchResultsFilter, SearchResultsSort) -> SearchRepo.SearchCounts?,
    excludedFacetCounts: suspend (SearchResultsSort, List<FacetGroup>) -> Map<String, Int>,
    filterComponentsViewModel: FilterViewModel,
) {
    LaunchedEffect(
        filterComponentsState.selectedTags,
        state.query,
        filterComponentsState.countsEnabled,
        filterComponentsState.sortOrder
    ) {
        if (!filterComponentsState.countsEnabled || state.query.isBlank()) {
            return@LaunchedEffect
        }
        // A key change during this delay cancels the coroutine, so a quick burst of changes
        // triggers only one round of requests.
        delay(300)

        val allTags = filterComponentsState.pillGroups.flatMap { it.tags }
        val selectedTags = allTags.filter { it.status == PillStatus.SELECTED }
        val sortForCounts = filterComponentsState.sortOrder?.let { it.parseSortOrDefault() } ?: state.selectedSort

        // A null preview ends the run here, so no event is sent.
        val counts = previewCounts(selectedTags.toFilterState(), sortForCounts) ?: return@LaunchedEffect

        // For selected tags labelled A, A and B, the labels collapse to groups A and B. Group A
        // filters by the B tag alone and asks for counts on every pill labelled A.
        val pillTags = filterComponentsState.pillGroups.flatMap { it.tags }
        // One group per selected facet, filtered without that facet's own selections.
        val facetGroups = selectedTags.mapNotNull { it.tagLabel() }.toSet().toList().map { label ->
            FacetGroup(
                selectedTags.filter { it.tagLabel() != label }.toFilterState(),
                pillTags.filter { it.tagLabel() == label }.lowercaseTagNames(),
            )
        }
        // Cook-time pills and popular_under_30 form one facet, which is left out of its own
        // filter. The fixed name any|cook times is added to the names whose counts are requested.
        val cookTimesGroup = if (findCookTimeTag(selectedTags) != null) {
            FacetGroup(
                selectedTags.filter { it.groupName != "Cook Times" && it.id != "popular_under_30" }.toFilterState(),
                pillTags.filter { it.groupName == "Cook Times" || it.id == "popular_under_30" }
                    .lowercaseTagNames() + "any|cook times",
            )
        } else {
            null
        }

        val activeFacetCounts = excludedFacetCounts(sortForCounts, facetGroups + listOfNotNull(cookTimesGroup))

        // The total is sent first. In the merged map sent next, a key found in both maps keeps the
        // excluded-facet count, because Map plus keeps the right-hand value.
        filterComponentsViewModel.send(Events.TotalLoaded(counts.total))
        // Merge both count maps locally before sending them in a single event.
        filterComponentsViewModel.send(Events.FacetsLoaded(counts.facetCounts + activeFacetCounts))
    }
}
