package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * Two JSON names differ from the property names, and all three fields are required.
 */
@JsonClassAnnotation(generateAdapter = true) data class PostRecipePrivateNoteRequest(
    @JsonName(name = "uid") val authorId: String,
    @JsonName(name = "recipe_id") val recipeId: Long,
    val body: String
)
