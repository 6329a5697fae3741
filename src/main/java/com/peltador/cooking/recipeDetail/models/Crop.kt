package com.peltador.cooking.recipeDetail.models

import unnamed.CropInfo
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Height and width are nullable, so a crop may arrive without dimensions.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Crop(
  override val name: String,
  override val url: String,
  val height: Int?,
  val width: Int?
) : CropInfo
