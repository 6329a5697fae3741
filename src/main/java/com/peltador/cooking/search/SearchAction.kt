package com.peltador.cooking.search

import com.peltador.cooking.schema.domain.model.FeedbackVerdict
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import unnamed.SearchResultsFilter
import unnamed.ViewAction

/**
 * Every input the search screen handles. The hierarchy is sealed, so a `when` over it can be
 * exhaustive.
 */
sealed class SearchAction : ViewAction {
    /** Search request for the given query. */
    data class SearchFor(val query: String) : SearchAction()
    /** Query text changed. */
    data class OnQueryChange(val query: String) : SearchAction()
    /** Search with the current query. */
    data object Search : SearchAction()
    /** The query was cleared. */
    data object OnQueryCleared : SearchAction()
    /** User selected one of the AI fan-out queries. */
    data class OnFanOutQuerySelected(val query: String) : SearchAction()
    /**
     * Verdict on the recommendation. Feedback on the carousels goes through SubmitCarouselFeedback
     * instead.
     */
    data class SubmitRecommendationFeedback(val verdict: FeedbackVerdict) : SearchAction()
    /**
     * Filter and sort arrive together in one action.
     */
    data class OnFiltersApplied(
        val filter: SearchResultsFilter,
        val sort: SearchResultsSort,
    ) : SearchAction()
    data class OnTabSelected(val tab: SearchTab) : SearchAction()
    /** Load the next page of recipe box results. */
    data object LoadNextRecipeBoxPage : SearchAction()
    /** Ad context is ready for the given page view id and view width. */
    data class OnAdContextReady(val pageViewId: String, val viewWidthDp: Int) : SearchAction()
    /** Load the next page of search results. */
    data object LoadNextPage : SearchAction()
    /** Feedback on the carousels. */
    data class SubmitCarouselFeedback(val verdict: FeedbackVerdict) : SearchAction()
    /** Sort selected for the recipe box. */
    data class OnRecipeBoxSortSelected(val sort: SearchResultsSort) : SearchAction()
}
