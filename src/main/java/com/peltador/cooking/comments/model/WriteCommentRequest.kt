/*
 * Carries the fields of a comment submission; only userDisplayName may be null.
 */
package com.peltador.cooking.comments.model

data class WriteCommentRequest(
    val userID: String,
    val userDisplayName: String?,
    val url: String,
    val commentBody: String,
    val notifyViaEmailOnApproval: Boolean,
    val assetTaxonomy: String,
    val commentType: String
)
