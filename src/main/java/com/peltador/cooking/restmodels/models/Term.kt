/*
 * Holds a term's id, name, type and recipe count; all four are required.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Term(
    val id: Int,
    val name: String,
    val type: String,
    @Json(name = "recipe_count") val recipeCount: Int
)
