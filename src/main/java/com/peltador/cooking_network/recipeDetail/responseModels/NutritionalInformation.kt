/*
 * Holds three required strings, header, description and source, each under the JSON key of the
 * same name.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
public data class NutritionalInformation(
  public val header: String,
  public val description: String,
  public val source: String
)
