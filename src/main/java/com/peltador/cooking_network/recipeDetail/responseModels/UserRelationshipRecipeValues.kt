package com.peltador.cooking_network.recipeDetail.responseModels

import unnamed.Json
import unnamed.JsonClassAnnotation

/**
 * Only rating may be null; every other field is required.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipRecipeValues(
    val id: Long,
    val type: String,
    val saved: Boolean,
    val cooked: Boolean,
    val rating: Int?,
    @Json(name = "can_view") val canView: Boolean
)
