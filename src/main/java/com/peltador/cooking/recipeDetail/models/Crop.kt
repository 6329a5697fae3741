/*
 * Holds one named crop: its URL plus an optional height and width.
 */
package com.peltador.cooking.recipeDetail.models

import unnamed.CropInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Crop(
  override val name: String,
  override val url: String,
  val height: Int?,
  val width: Int?
) : CropInfo
