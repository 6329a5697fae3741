package com.peltador.cooking.search

import unnamed.RecommendationItem

/** What the results show above the grid (see [SearchResultsState.Loaded.toDisplayState]). */
sealed interface DisplayState {
    data object Hidden : DisplayState
    data object Empty : DisplayState
    data class Recommended(val recommendationResponse: RecommendationItem, val guideRail: Carousel?) : DisplayState
    data class CarouselList(val carousels: List<Carousel>) : DisplayState
}
