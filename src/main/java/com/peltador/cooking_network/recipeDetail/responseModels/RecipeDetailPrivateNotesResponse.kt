package com.peltador.cooking_network.recipeDetail.responseModels

import unnamed.JsonClassAnnotation
import unnamed.JsonNameAnnotation

/**
 * Neither field is nullable, and createdAt is read from the JSON key created_at.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecipeDetailPrivateNotesResponse(val body: String,
    @JsonNameAnnotation(name = "created_at")
    val createdAt: Long)
