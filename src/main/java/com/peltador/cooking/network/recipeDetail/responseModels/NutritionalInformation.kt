package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as gd5

/**
 * All three strings are required. A missing or null value makes parsing throw.
 */
@gd5(generateAdapter = true)
data class NutritionalInformation(
  val header: String,
  val description: String,
  val source: String
)
