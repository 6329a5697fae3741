package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as w40

@JsonClassAnnotation(generateAdapter = true)
data class CollectionNugget(
    @w40(name = "collectables_count") val _collectablesCount: Int?,
    val description: String?,
    @w40(name = "id") val _id: NumberOrStringId?,
    val image: ImageLegacy?,
    val name: String,
    val slug: String,
    val type: String,
    val url: String?
) {
  /**
   * collectablesCount is 0 when the count is absent or null.
   */
  @w40(ignore = true)
  val collectablesCount = _collectablesCount ?: 0
  /**
   * id is the result of _id.toString(), or empty when _id is null.
   */
  @w40(ignore = true)
  val id = _id?.toString() ?: ""
}
