package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the JSON returned for a private note
 */
@JsonClass(generateAdapter = true)
data class RecipeDetailPrivateNotesResponse(
  val body: String,
  @Json(name = "created_at") val createdAt: Long,
  val id: Long
)
