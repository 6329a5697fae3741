/*
 * Turns the repository's search event stream into a stream of loaded result states. A single
 * Loaded value is rebuilt with copy on each event. The scaffold fills in empty carousels and
 * decides whether a recommendation is still awaited, carousel events fill their slots by index,
 * and the grid event sets the grid and its paging. Nothing is emitted before the grid event; from
 * then on, every event emits the latest state.
 */
package com.peltador.cooking.search

import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.data.SearchRepo
import com.peltador.cooking.search.data.SearchScaffoldEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.SearchResultsFilter

/**
 * The full search as the results show it: [SearchRepo.search]'s grid and intent events folded into
 * one loaded state, emitted after each event once the grid has arrived.
 */
fun SearchRepo.fullSearch(filter: SearchResultsFilter, sort: SearchResultsSort, query: String): Flow<SearchResultsState> = flow {
    // Starts with no grid, no carousels and a recommendation of None, until events replace them.
    var loaded = SearchResultsState.Loaded(GridUnavailable, false, emptyList(), emptyList(), RecommendationState.None, false, null)
    var gridArrived = false
    // A CarouselReady whose index is outside the list changes nothing. A failed carousel keeps its
    // null recipes, which Carousel reports as Loading and not visible.
    search(filter, sort, query).collect { event ->
        loaded = when (event) {
            is SearchScaffoldEvent.ScaffoldReady -> loaded.copy(
                scaffoldResolved = true,
                carousels = event.carousels.map { Carousel(it, null) },
                carouselFeedbackToken = event.carouselFeedbackToken,
                fanOutQueries = event.fanOutQueries,
                recommendation = if (event.willShowRecommendation) loaded.recommendation else RecommendationState.Carousels,
            )
            is SearchScaffoldEvent.CarouselReady -> loaded.copy(
                carousels = loaded.carousels.mapIndexed { i, c -> if (i == event.index) Carousel(event.descriptor, event.recipes) else c },
            )
            is SearchScaffoldEvent.CarouselFailed -> loaded
            is SearchScaffoldEvent.RecommendationReady -> loaded.copy(
                recommendation = event.recommendation?.let { RecommendationState.Ready(it) } ?: RecommendationState.Carousels,
            )
            is SearchScaffoldEvent.GridReady -> {
                gridArrived = true
                val grid = event.grid
                // A null grid becomes GridUnavailable, with no next page and no cursor.
                loaded.copy(
                    grid = if (grid != null) GridLoaded(grid) else GridUnavailable,
                    hasNextPage = grid?.hasMore ?: false,
                    endCursor = grid?.endCursor,
                )
            }
            // A failed intent still resolves the scaffold and falls back to carousels, so the
            // results stop waiting for a recommendation.
            SearchScaffoldEvent.IntentFailed -> loaded.copy(scaffoldResolved = true, recommendation = RecommendationState.Carousels)
        }
        // Events that come before the grid update the state silently, so the first emission
        // already carries all of them.
        if (gridArrived) emit(loaded)
    }
}
