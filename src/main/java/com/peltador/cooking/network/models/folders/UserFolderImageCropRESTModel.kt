/*
 * Image crop with a required name and url, overriding NameUrl's members, plus an optional height
 * and width.
 */
package com.peltador.cooking.network.models.folders

import com.squareup.moshi.JsonClass
import unnamed.NameUrl

@JsonClass(generateAdapter = true)
data class UserFolderImageCropRESTModel(
  override val name: String,
  override val url: String,
  val height: Int?,
  val width: Int?
) : NameUrl
