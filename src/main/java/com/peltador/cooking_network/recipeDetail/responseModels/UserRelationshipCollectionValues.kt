package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * canView maps to the JSON key "can_view", while id and saved use their own names.
 */
@JsonClassAnnotation(generateAdapter = true)
data class UserRelationshipCollectionValues(
    val id: String,
    val saved: Boolean,
    @JsonNameAnnotation(name = "can_view") val canView: Boolean,
)
