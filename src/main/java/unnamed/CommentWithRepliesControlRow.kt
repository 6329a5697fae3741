/*
 * Holds one row of a threaded comment list; rows link upward through parentRow, and a null parent
 * ends the chain.
 */
package unnamed

import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent

data class CommentWithRepliesControlRow<out T : ExpandableItem<*>>(
    override val id: String,
    val depth: Int,
    override val comment: T,
    val parentRow: CommentWithRepliesControlRow<T>?,
    val isReply: Boolean,
    val isFirstReply: Boolean,
    val isLastReply: Boolean,
    val repliesControlAction: CommentsIntent.ExpansionAction?,
) : CommentRow<T>
