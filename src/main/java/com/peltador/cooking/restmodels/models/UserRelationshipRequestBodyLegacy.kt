/*
 * Request body carrying optional lists of collection ids and recipe ids, each of which may be
 * null.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserRelationshipRequestBodyLegacy(
    @Json(name = "collection_ids") val collectionId: List<String>?,
    @Json(name = "recipe_ids") val recipeIds: List<Long>?
)
