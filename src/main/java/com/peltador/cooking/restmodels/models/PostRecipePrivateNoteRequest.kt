/*
 * Request body for posting a private note on a recipe, where authorId maps to the JSON key uid and
 * recipeId maps to recipe_id.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true) data class PostRecipePrivateNoteRequest(
    @Json(name = "uid") val authorId: String,
    @Json(name = "recipe_id") val recipeId: Long,
    val body: String
)
