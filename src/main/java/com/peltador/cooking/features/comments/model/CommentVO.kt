/*
 * Holds one comment's author fields, body, creation value and its nested replies, which are also
 * CommentVO.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentVO(
    val userID: Int,
    val userDisplayName: String,
    val userTitle: String,
    val commentBody: String,
    val createDate: Int,
    val replies: List<CommentVO>
)
