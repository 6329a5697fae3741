package com.peltador.cooking.restmodels.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * The wire key collection_ids maps to collectionIds, and the list itself is required and non-null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecipeCollectionsResponse(
    @Json(name = "collection_ids") val collectionIds: List<String>
)
