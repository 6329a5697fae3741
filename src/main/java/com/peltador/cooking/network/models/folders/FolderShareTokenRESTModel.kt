/*
 * Three required strings: token, expiry and link, the last two under snake_case JSON keys.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FolderShareTokenRESTModel(
  val token: String,
  @Json(name="expires_at")
  val expiresAt: String,
  @Json(name="share_link")
  val shareLink: String
)
