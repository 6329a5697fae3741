/*
 * Response model holding three required strings: a header, a description and its source.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NutritionalInformation(
  val header: String,
  val description: String,
  val source: String
)
