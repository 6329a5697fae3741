/*
 * Lists the actions sent to the comments screen's logic as a sealed class, so a when over it can
 * be exhaustive. Most are data-free singletons; the others carry comment IDs, a depth, a tab or
 * sort option, and an optional untyped et2Context. ExpansionAction is nested here but does not
 * extend CommentsIntent.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import kotlinx.collections.immutable.ImmutableList

sealed class CommentsIntent {

    data object Dismiss : CommentsIntent()

    data object Collapse : CommentsIntent()

    data class CommentTabChanged(val commentTab: CommentTab) : CommentsIntent()

    /**
     * Defaults let GetCommentThread(id) request depth 1 with no context.
     */
    data class GetCommentThread(
        val commentParentId: Long,
        val depth: Int = 1,
        val et2Context: Any? = null,
    ) : CommentsIntent()

    data object GetCommentThreadReplies : CommentsIntent() {
        /**
         * With no fields, every use logs this same fixed text.
         */
        override fun toString(): String {
            return "GetCommentThreadReplies(commentID=0)"
        }
    }

    data object LoadMore : CommentsIntent()
    data object GetAllReplies : CommentsIntent() {
        override fun toString(): String {
            return "GetAllReplies(commentID=0)"
        }
    }

    data class SortOptionChanged(val sortingOption: SortingOption, val et2Context: Any? = null) : CommentsIntent()

    sealed class ExpansionAction {
        /**
         * ImmutableList keeps the ID list read-only once the intent exists.
         */
        data class ExpandSelected(val commentId: Long, val commentIds: ImmutableList<Long>) :
            ExpansionAction()

        data class ExpandAll(val commentId: Long, val depth: Int) : ExpansionAction()
        data class CollapseAll(val commentId: Long) : ExpansionAction()
    }

    data class RecommendComment(
        val commentID: Long,
        val recommended: Boolean,
        val et2Context: Any? = null,
    ) : CommentsIntent()

    data object FlagComment : CommentsIntent() {
        override fun toString(): String {
            return "FlagComment(commentID=0, flagOption=null, isCommentThread=false)"
        }
    }

    data object ReloadComments : CommentsIntent()
    data object Refresh : CommentsIntent()

    /**
     * Footer events are intents themselves, so they can be dispatched directly or matched as a
     * group.
     */
    sealed class FooterEvent : CommentsIntent() {
        data object FooterLoading : FooterEvent()
        data object FooterError : FooterEvent()
        data object FooterEmpty : FooterEvent()
        data object FooterShown : FooterEvent()
    }
}
