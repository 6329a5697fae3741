/*
 * Models the search results as one of a closed set of states: initial, loading, no results, an
 * error with a message, or loaded. The loaded state holds the grid, paging flag and cursor,
 * carousels, fan-out queries, recommendation, ads and sort-reload flags. toDisplayState turns the
 * loaded data into what to show alongside the grid, so what appears depends on both
 * scaffoldResolved and the recommendation kind.
 */
package com.peltador.cooking.search

import unnamed.AdsItemModel

sealed interface SearchResultsState {
    data object Initial : SearchResultsState
    data object Loading : SearchResultsState
    data object NoResults : SearchResultsState
    data class Error(val message: String) : SearchResultsState

    // Carousels and the recommendation stay hidden until [scaffoldResolved] is set.
    data class Loaded(
        val grid: SearchGrid,
        val scaffoldResolved: Boolean,
        val carousels: List<Carousel>,
        val carouselFeedbackToken: String?,
        val fanOutQueries: List<String>,
        val recommendation: RecommendationState,
        val hasNextPage: Boolean,
        val endCursor: String?,
        val ads: List<AdsItemModel> = emptyList(),
        val isReloadingForSort: Boolean = false,
        val reloadingTotalCount: Int? = null,
    ) : SearchResultsState {
        /**
         * Shorter constructor for callers without a carousel feedback token, ads or sort reload:
         * these become null, an empty list and false, and reloadingTotalCount becomes null.
         */
        constructor(
            grid: SearchGrid,
            scaffoldResolved: Boolean,
            carousels: List<Carousel>,
            fanOutQueries: List<String>,
            recommendation: RecommendationState,
            hasNextPage: Boolean,
            endCursor: String?,
        ) : this(
            grid = grid,
            scaffoldResolved = scaffoldResolved,
            carousels = carousels,
            carouselFeedbackToken = null,
            fanOutQueries = fanOutQueries,
            recommendation = recommendation,
            hasNextPage = hasNextPage,
            endCursor = endCursor,
            ads = emptyList(),
            isReloadingForSort = false,
            reloadingTotalCount = null,
        )

        /**
         * Only the first carousel can become the guide rail. For example, with scaffoldResolved
         * true, a Ready recommendation and a first carousel that is not visible, the result is
         * Recommended with a null guideRail.
         */
        fun toDisplayState(): DisplayState {
            if (!scaffoldResolved) return DisplayState.Hidden
            return when (val rec = recommendation) {
                RecommendationState.None -> DisplayState.Hidden
                is RecommendationState.Ready -> DisplayState.Recommended(
                    recommendationResponse = rec.recommendation,
                    guideRail = carousels.firstOrNull()?.takeIf { it.isVisible() },
                )
                // Carousels that are not visible are dropped, and if none are left the result is
                // Empty rather than a CarouselList with no items.
                RecommendationState.Carousels -> {
                    val visible = carousels.filter { it.isVisible() }
                    if (visible.isNotEmpty()) DisplayState.CarouselList(visible)
                    else DisplayState.Empty
                }
            }
        }
    }
}
