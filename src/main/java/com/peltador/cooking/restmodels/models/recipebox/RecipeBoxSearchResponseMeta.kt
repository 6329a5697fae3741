/*
 * Holds pagination data, where next_page and prev_page may be null.
 */
package com.peltador.cooking.restmodels.models.recipebox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeBoxSearchResponseMeta(
  val current_page: Int,
  val next_page: Int?,
  val prev_page: Int?,
  val total_pages: Int,
  val total_count: Int
)
