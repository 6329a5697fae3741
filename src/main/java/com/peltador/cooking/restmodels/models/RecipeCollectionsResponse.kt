/*
 * Holds the list of collection ids that is read from the collection_ids key.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCollectionsResponse(
    @Json(name = "collection_ids") val collectionIds: List<String>
)
