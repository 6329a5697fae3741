/*
 * Holds comment-section state: open flag, comment count, reporter replies, and flags for the reply
 * signal and video.
 */
package unnamed

import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply

data class CommentsBody(
    val isCommentingOpen: Boolean,
    val commentsCount: Int,
    val reporterReplies: List<ReporterReply>,
    val showReporterReplySignal: Boolean,
    val isVideo: Boolean
)
