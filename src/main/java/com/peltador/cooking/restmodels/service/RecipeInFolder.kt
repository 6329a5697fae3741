/*
 * Identifies a recipe within a collection, and type falls back to "recipe" when it is omitted.
 */
package com.peltador.cooking.restmodels.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeInFolder(
    val id: String,
    val collection_id: String,
    val type: String = "recipe"
)
