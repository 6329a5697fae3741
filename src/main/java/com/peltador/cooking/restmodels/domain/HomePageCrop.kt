/*
 * Image crop whose name, url, height and width may each be null. It is also Serializable.
 */
package com.peltador.cooking.restmodels.domain

import unnamed.CropInfo
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePageCrop(
  override val name: String?,
  override val url: String?,
  val height: Int?,
  val width: Int?
) : CropInfo, Serializable
