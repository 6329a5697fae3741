package com.peltador.android.comments.data.comments.model.dto

import unnamed.CommentItem

/** A comment as the comments sheet shows it: its author, text, counts, whether the reader liked it, its replies. */
data class Comment(
    val commentId: Long,
    val userDisplayName: String,
    val userLocation: String,
    val commentBody: String,
    val approveDate: String,
    val recommendations: Int,
    val replyCount: Int,
    val isLiked: Boolean,
    val replies: List<Comment> = emptyList(),
) {
    companion object {
        /** A listed comment (with its loaded replies) as the sheet shows it. */
        fun from(item: CommentItem): Comment = Comment(
            commentId = item.id,
            userDisplayName = item.author,
            userLocation = item.location,
            commentBody = item.body,
            approveDate = item.approveDate,
            recommendations = item.recommendations,
            replyCount = item.replyCount,
            isLiked = item.isRecommended,
            replies = item.replies.map(::from),
        )
    }
}
