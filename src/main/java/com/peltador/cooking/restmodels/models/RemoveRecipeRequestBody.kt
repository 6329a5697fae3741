/*
 * The request body for removing a recipe, with type defaulting to "recipe".
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveRecipeRequestBody(
    val id: Long,
    val type: String = "recipe",
    val collection_id: String?
)
