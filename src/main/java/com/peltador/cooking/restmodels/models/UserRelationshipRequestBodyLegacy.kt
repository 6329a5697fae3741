package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Both lists are optional. Absent or null keys leave them null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipRequestBodyLegacy(
    @JsonNameAnnotation(name = "collection_ids") val collectionId: List<String>?,
    @JsonNameAnnotation(name = "recipe_ids") val recipeIds: List<Long>?
)
