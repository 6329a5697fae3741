/*
 * Pairs a required integer id with a required name, each read under the JSON key of the same name.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
public data class MealType(
  public val id: Int,
  public val name: String
)
