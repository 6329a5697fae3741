/*
 * Describes a search result: a typed collection with id, slug and name, optional filters,
 * description and url, a collectables_count, legacy collectables and meta.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SearchResponse constructor(
  val id: String,
  val slug: String,
  val name: String,
  val filters: String?,
  val description: String?,
  val type: String,
  val url: String?,
  @Json(name = "collectables_count") val collectablesCount: Int,
  val collectables: List<CollectableLegacy>,
  val meta: Meta
)
