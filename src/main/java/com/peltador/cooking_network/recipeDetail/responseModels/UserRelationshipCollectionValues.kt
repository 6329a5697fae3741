package com.peltador.cooking_network.recipeDetail.responseModels

import unnamed.JsonClassAnnotation
import unnamed.JsonNameAnnotation

/**
 * canView maps to the JSON key "can_view", while id and saved use their own names.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipCollectionValues(
    val id: String,
    val saved: Boolean,
    @JsonNameAnnotation(name = "can_view") val canView: Boolean,
)
