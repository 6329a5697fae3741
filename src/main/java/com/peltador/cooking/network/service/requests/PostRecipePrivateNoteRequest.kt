/*
 * Request body for posting a private note; authorId is sent as "uid".
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRecipePrivateNoteRequest(
  @Json(name = "uid") val authorId: String,
  @Json(name = "recipe_id") val recipeId: Long,
  val body: String
)
