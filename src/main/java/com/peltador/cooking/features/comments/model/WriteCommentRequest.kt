package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Only userDisplayName may be absent or null when parsed.
 */
@JsonClassAnnotation(generateAdapter = true)
data class WriteCommentRequest(
  val userID: String,
  val userDisplayName: String?,
  val url: String,
  val commentBody: String,
  val notifyViaEmailOnApproval: Boolean,
  val assetTaxonomy: String,
  val commentType: String
)
