/*
 * Named group of ingredients; both the name and the list are required.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientGroups(
    val name: String,
    val ingredients: List<Ingredient>
)
