/*
 * Pairs a step number with its description text.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Step(
  val number: Int,
  val description: String
)
