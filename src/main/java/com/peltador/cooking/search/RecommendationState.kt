package com.peltador.cooking.search

import unnamed.RecommendationItem

/** Whether a search shows a recommended recipe, its carousels, or neither. */
sealed interface RecommendationState {
    data object None : RecommendationState
    data object Carousels : RecommendationState
    data class Ready(val recommendation: RecommendationItem) : RecommendationState
}
