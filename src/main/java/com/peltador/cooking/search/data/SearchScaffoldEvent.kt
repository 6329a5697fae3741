package com.peltador.cooking.search.data

import unnamed.RecipeRef
import unnamed.RecipePage
import unnamed.SearchResults
import unnamed.RecommendationItem

/**
 * Events emitted while the search scaffold loads.
 */
sealed interface SearchScaffoldEvent {
    /**
     * Scaffold structure is ready: carousel descriptors and search context attributes.
     *
     * [carouselFeedbackToken] carries the scaffold-level feedback token. May be null.
     *
     * [searchContextId] is the search context ID assigned to this scaffold.
     */
    data class ScaffoldReady(
        val carousels: ArrayList<RecipeRef>,
        val carouselFeedbackToken: String?,
        val fanOutQueries: List<String>,
        val willShowRecommendation: Boolean,
        val searchContextId: String,
    ) : SearchScaffoldEvent

    /** A single carousel's content is ready. */
    data class CarouselReady(
        val index: Int,
        val descriptor: RecipeRef,
        val recipes: RecipePage,
    ) : SearchScaffoldEvent

    /** A carousel failed to load. */
    data class CarouselFailed(
        val index: Int,
        val descriptor: RecipeRef,
    ) : SearchScaffoldEvent

    /** Recommendation preparation completed. Null if no recommendation available. */
    data class RecommendationReady(val recommendation: RecommendationItem?) : SearchScaffoldEvent

    /** Grid is ready. May be null. */
    data class GridReady(val grid: SearchResults?) : SearchScaffoldEvent

    /** The search intent could not be handled. */
    data object IntentFailed : SearchScaffoldEvent
}
