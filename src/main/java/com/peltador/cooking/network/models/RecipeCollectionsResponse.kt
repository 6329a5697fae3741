/*
 * Models a JSON object whose collection_ids key lists collection id strings.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCollectionsResponse(
  @Json(name = "collection_ids") val collectionIds: List<String>
)
