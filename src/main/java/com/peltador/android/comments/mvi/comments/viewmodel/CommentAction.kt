package com.peltador.android.comments.mvi.comments.viewmodel

/** What the comments sheet asks of its view model. */
sealed interface CommentAction {
    /** Opens comment [commentId]'s thread (page [page] of it; [cursor] names where a page starts, "" for the first). */
    data class LoadReplies(val commentId: Long, val cursor: String, val page: Int) : CommentAction

    /** The sheet left its search: the comment list shows again from its top. */
    data object ClearSearch : CommentAction
}
