/*
 * Holds one reader comment as immutable data: its text, author, timing and counts, plus the links
 * that place it in a reply thread.
 */
package unnamed

import com.peltador.android.comments.data.remote.getallcomments.ExpansionState

/**
 * Nesting is kept both as child Comment objects in replies and as ids in replyIDs; parentID may be
 * null but replyToID may not, and the two flags default to false.
 */
data class Comment(val commentID: Long,
                   val userDisplayName: String,
                   val parentUserDisplayName: String?,
                   val userLocation: String,
                   val userTitle: String?,
                   val commentBody: String,
                   val approveDate: String,
                   val depth: Int,
                   val replies: List<Comment>,
                   val replyIDs: List<Long>,
                   val replyToID: Long,
                   val editorsSelection: Boolean,
                   val recommendations: Int,
                   val replyCount: Int,
                   val parentID: Long?,
                   val isReporterReply: Boolean,
                   val avatarURL: String?,
                   val avatarColor: CommentColor?,
                   val threadLineColor: CommentColor?,
                   val isCommentFlagged: Boolean = false,
                   val isRecommended: Boolean = false,
                   val expansionState: ExpansionState)
