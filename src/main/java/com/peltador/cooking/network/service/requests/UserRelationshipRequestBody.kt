/*
 * Request body with optional lists of collection IDs as strings and recipe IDs as longs,
 * serialized under snake_case keys.
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationshipRequestBody(
    @Json(name = "collection_ids") val collectionId: List<String>?,
    @Json(name = "recipe_ids") val recipeIds: List<Long>?
)
