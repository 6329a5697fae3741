package com.peltador.cooking.restmodels.models

import unnamed.JsonClassAnnotation
import unnamed.JsonNameAnnotation

/**
 * Both lists are optional. Absent or null keys leave them null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipRequestBodyLegacy(
    @JsonNameAnnotation(name = "collection_ids") val collectionId: List<String>?,
    @JsonNameAnnotation(name = "recipe_ids") val recipeIds: List<Long>?
)
