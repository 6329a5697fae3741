/*
 * Describes an image: optional URL and credit, plus its crops.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
  val imgUrl: String? = null,
  val credit: String?,
  val crops: List<Crop>
)
