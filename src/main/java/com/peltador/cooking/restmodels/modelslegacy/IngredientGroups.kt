package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields are required, but ingredients may be an empty list.
 */
@JsonClassAnnotation(generateAdapter = true)
data class IngredientGroups(
    val name: String,
    val ingredients: List<Ingredient>
)
