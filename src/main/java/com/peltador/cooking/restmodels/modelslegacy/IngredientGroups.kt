/*
 * Holds a named group of ingredients; neither the name nor the list may be null.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientGroups(
    val name: String,
    val ingredients: List<Ingredient>
)
