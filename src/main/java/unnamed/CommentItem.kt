package unnamed

import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.peltador.android.comments.mvi.comments.viewmodel.CommonCommentsViewModel

/**
 * One comment as the comment lists show it: its author and text, its counts, its replies (each a
 * CommentItem) and how they show; [context] is the list's tracking context, handed on to replies.
 */
data class CommentItem(
    val id: Long,
    val author: String,
    val location: String,
    val body: String,
    val approveDate: String,
    val recommendations: Int,
    val replyCount: Int,
    val replies: ImmutableList<CommentItem> = persistentListOf(),
    val hasMoreReplies: Boolean = false,
    val isLoading: Boolean = false,
    val isRecommended: Boolean = false,
    val expansionState: ExpansionState = ExpansionState.NONE,
    val context: Any? = null,
) {
    /**
     * This comment with the reader's recommendation and the replies loaded under it (a reader pick shows its
     * own replies only); replies the reader flagged are left out.
     */
    @Suppress("UNUSED_PARAMETER")
    fun withMetadata(
        recommendedIds: Set<Long>,
        flaggedIds: Set<Long>,
        expandedReplies: Map<Long, ReplyThread>,
        userStatus: Any?,
        isReadersPicks: Boolean,
    ): CommentItem {
        val tree = CommonCommentsViewModel.buildCommentTree(this, expandedReplies, emptySet(), emptyMap(), HashSet(), !isReadersPicks)
        return tree.copy(
            isRecommended = id in recommendedIds,
            replies = tree.replies.filter { it.id !in flaggedIds }
                .map { it.copy(isRecommended = it.id in recommendedIds) }.toImmutableList(),
        )
    }
}

/** A comment's loaded replies, and whether the reader has them open. */
data class ReplyThread(val replies: List<Comment>, val isExpanded: Boolean)

/** A loaded thread's replies as list items. */
data class MappedReplyThread(val replies: List<CommentItem>, val isExpanded: Boolean)

/** What the server last said of a comment's replies: how many there are, and whether more remain to load. */
data class ReplyInfo(val replyCount: Int, val hasMoreReplies: Boolean)

object CommentMappers {
    /** The API's comment as a list item in [context]; its replies come along, mapped the same way. */
    @JvmStatic
    fun toCommentItem(comment: Comment, context: Any?): CommentItem = CommentItem(
        id = comment.commentID,
        author = comment.userDisplayName,
        location = comment.userLocation,
        body = comment.commentBody,
        approveDate = comment.approveDate,
        recommendations = comment.recommendations,
        replyCount = comment.replyCount,
        replies = comment.replies.map { toCommentItem(it, context) }.let { kotlinx.collections.immutable.persistentListOf<CommentItem>().addAll(it) },
        hasMoreReplies = comment.replyCount > comment.replies.size,
        isRecommended = comment.isRecommended,
        expansionState = comment.expansionState,
        context = context,
    )
}
