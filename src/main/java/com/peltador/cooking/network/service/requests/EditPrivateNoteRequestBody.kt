/*
 * Request body for editing a private note; noteId is sent as JSON "id" and recipeId as
 * "recipe_id".
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditPrivateNoteRequestBody(
  @Json(name = "uid") val uid: String,
  @Json(name = "recipe_id") val recipeId: Long,
  val body: String,
  @Json(name = "id") val noteId: Long
)
