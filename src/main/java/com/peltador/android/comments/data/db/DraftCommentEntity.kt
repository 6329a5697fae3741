/*
 * Room row for one saved draft. The two-column key allows at most one draft per article and parent
 * comment.
 */
package com.peltador.android.comments.data.db

import androidx.room.Entity

@Entity(
    tableName = "draft_comment",
    primaryKeys = ["articleUrl", "parentCommentId"],
)
data class DraftCommentEntity(
    val articleUrl: String,
    val parentCommentId: Long,
    val content: String,
)
