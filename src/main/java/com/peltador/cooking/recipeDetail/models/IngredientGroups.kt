/*
 * Pairs a group name with its list of ingredients.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientGroups(
    val name: String,
    val ingredients: List<Ingredient>
)
