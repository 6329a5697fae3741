/*
 * Groups a list of ingredients under one name.
 */
package com.peltador.cooking.rest.models

data class IngredientGroups(
    val name: String,
    val ingredients: List<Ingredient>
)
