/*
 * Inputs for the search view model, from argument-free signals to recommending a comment and
 * submitting query text.
 */
package com.peltador.android.comments.mvi.search.viewmodel

internal sealed class SearchAction {
    class Cancel : SearchAction()
    class Reset : SearchAction()
    class Dismiss : SearchAction()
    /**
     * et2Context defaults to null but still counts in data-class equality.
     */
    data class RecommendComment(
        val commentID: Long,
        val recommended: Boolean,
        val et2Context: Any? = null,
    ) : SearchAction()
    object ClearSearch : SearchAction()
    data class SubmitSearchQuery(val query: String) : SearchAction()
}
