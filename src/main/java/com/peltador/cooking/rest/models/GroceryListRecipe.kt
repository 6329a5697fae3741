/*
 * Holds one grocery-list recipe with its links, yield, optional image URL and ingredients.
 */
package com.peltador.cooking.rest.models

data class GroceryListRecipe(
    val uri: String,
    val url: String,
    val name: String,
    val yield: String,
    val image_url: String?,
    val ingredients: List<GroceryListIngredient>
)
