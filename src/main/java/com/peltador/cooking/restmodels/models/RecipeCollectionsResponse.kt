package com.peltador.cooking.restmodels.models

import unnamed.Json
import unnamed.JsonClassAnnotation

/**
 * The wire key collection_ids maps to collectionIds, and the list itself is required and non-null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecipeCollectionsResponse(
    @Json(name = "collection_ids") val collectionIds: List<String>
)
