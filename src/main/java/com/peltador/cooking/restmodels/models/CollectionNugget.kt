/*
 * Holds a lighter collection record from JSON. The raw count and id are kept as parsed and are
 * exposed through derived properties that are never null.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CollectionNugget(
    @Json(name = "collectables_count") val _collectablesCount: Int?,
    val description: String?,
    @Json(name = "id") val _id: NumberOrStringId?,
    val image: ImageLegacy?,
    val name: String,
    val slug: String,
    val type: String,
    val url: String?
) {
  /**
   * Both derived properties are excluded from JSON. A missing or null collectables_count reads as
   * 0.
   */
  @Json(ignore = true)
  val collectablesCount = _collectablesCount ?: 0
  /**
   * When the id is absent the result is an empty string; otherwise the text comes from the
   * toString of NumberOrStringId.
   */
  @Json(ignore = true)
  val id = _id?.toString() ?: ""
}
