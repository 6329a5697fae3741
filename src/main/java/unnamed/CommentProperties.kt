/*
 * Immutable holder pairing a comment status with an optional approved-comment count.
 */
package unnamed

import com.peltador.android.comments.data.type.CommentStatus

data class CommentProperties(
    override val status: CommentStatus,
    override val approvedCommentsCount: Int?
) : CommentPropertiesHolder
