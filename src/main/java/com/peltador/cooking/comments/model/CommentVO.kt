/*
 * One comment with author details and its nested replies, which use the same type.
 */
package com.peltador.cooking.comments.model

import unnamed.JsonModel

@JsonModel(generateAdapter = true)
data class CommentVO(
    val userID: Int,
    val userDisplayName: String,
    val userTitle: String,
    val commentBody: String,
    val createDate: Int,
    val replies: List<CommentVO>
)
