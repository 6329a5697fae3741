/*
 * User state for one recipe; rating alone may be null or absent, and canView maps to can_view.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRelationshipRecipeValues(
    val id: Long,
    val type: String,
    val saved: Boolean,
    val cooked: Boolean,
    val rating: Int?,
    @Json(name = "can_view") val canView: Boolean
)
