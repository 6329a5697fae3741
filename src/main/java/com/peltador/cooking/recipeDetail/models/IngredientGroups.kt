package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields are required; nothing here rejects an empty ingredients list.
 */
@JsonClassAnnotation(generateAdapter = true)
data class IngredientGroups(
    val name: String,
    val ingredients: List<Ingredient>
)
