package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Neither field is nullable, and createdAt is read from the JSON key created_at.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecipeDetailPrivateNotesResponse(val body: String,
    @JsonNameAnnotation(name = "created_at")
    val createdAt: Long)
