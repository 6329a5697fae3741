package com.peltador.cooking_network.service.requests

import com.squareup.moshi.Json as JsonAnnotation
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Either list may be null; the JSON names differ from the property names.
 */
@JsonClassAnnotation(generateAdapter = true) data class UserRelationshipRequestBody(
    @JsonAnnotation(name = "collection_ids")
    val collectionId: List<String>?,
    @JsonAnnotation(name = "recipe_ids")
    val recipeIds: List<Long>?
)
