/*
 * Request body holding two nullable id lists: collection ids as strings and recipe ids as longs.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationshipRequestBodyLegacy(
  @Json(name = "collection_ids") val collectionId: List<String>?,
  @Json(name = "recipe_ids") val recipeIds: List<Long>?
)
