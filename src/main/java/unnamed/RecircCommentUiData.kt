/*
 * Holds one comment's display fields: commenter, body, reply and recommendation counts, and
 * optional avatar data.
 */
package unnamed

data class RecircCommentUiData(
    val id: Long,
    val commenterName: String,
    val commenterLocation: String,
    val commentBody: String,
    val isReporterReply: Boolean,
    val replyCount: Int,
    val recommendations: Int,
    val avatarUrl: String?,
    val avatarColor: AvatarColor?
)
