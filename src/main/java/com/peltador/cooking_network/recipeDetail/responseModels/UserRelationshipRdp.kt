package com.peltador.cooking_network.recipeDetail.responseModels

import unnamed.Json
import unnamed.JsonClassAnnotation

/**
 * Key can_view maps to canView; only saved can change after parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipRdp(
    var saved: Boolean,
    @Json(name = "can_view") val canView: Boolean
)
