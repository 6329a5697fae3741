/*
 * Data holder serialized by Moshi through its JsonClass adapter; userDisplayName is the only
 * property allowed to be null.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WriteCommentRequest(
  val userID: String,
  val userDisplayName: String?,
  val url: String,
  val commentBody: String,
  val notifyViaEmailOnApproval: Boolean,
  val assetTaxonomy: String,
  val commentType: String
)
