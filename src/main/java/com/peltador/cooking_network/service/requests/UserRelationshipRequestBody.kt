package com.peltador.cooking_network.service.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Optional collection and recipe id lists, exposed in JSON as collection_ids and recipe_ids.
 */
@JsonClass(generateAdapter = true) data class UserRelationshipRequestBody(
    @Json(name = "collection_ids")
    val collectionId: List<String>?,
    @Json(name = "recipe_ids")
    val recipeIds: List<Long>?
)
