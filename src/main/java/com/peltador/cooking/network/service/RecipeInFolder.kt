/*
 * Links a recipe id to a collection; type falls back to "recipe" when omitted.
 */
package com.peltador.cooking.network.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeInFolder(
  val id: String,
  val collection_id: String,
  val type: String = "recipe"
)
