package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Neither body nor createdAt is nullable, and createdAt is read from the JSON key created_at.
 */
@JsonClass(generateAdapter = true)
data class RecipeDetailPrivateNotesResponse(val body: String,
    @Json(name = "created_at")
    val createdAt: Long,
    /** The note's id, which an edit or delete names; 0 when the answer has none. */
    val id: Long = 0)
