/*
 * Describes a collection read from JSON, mapping the snake_case count and raw id fields onto
 * underscored properties and exposing read-only views of them.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class CollectionNugget(
    @Json(name = "collectables_count")
     val _collectablesCount: Int?,
     val description: String?,
    @Json(name = "id")
     val _id: NumberOrStringId?,
     val image: ImageLegacy?,
     val name: String,
     val slug: String,
     val type: String,
     val url: String?,
     val images: List<CollectionNuggetImage>?
) {
  /**
   * Excluded from JSON; it only forwards to the value read from collectables_count.
   */
  @Json(ignore = true)
  val collectablesCount: Int?
     get() = _collectablesCount

  // String form of the id, whether it came as a number or a string.
  @Json(ignore = true)
  val id: String? = _id?.toString()
}
