package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Neither body nor createdAt is nullable, and createdAt is read from the JSON key created_at.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecipeDetailPrivateNotesResponse(val body: String,
    @JsonNameAnnotation(name = "created_at")
    val createdAt: Long,
    /** The note's id, which an edit or delete names; 0 when the answer has none. */
    val id: Long = 0)
