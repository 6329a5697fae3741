/*
 * Holds a recipe's identifiers, display fields and ingredients within a grocery list.
 */
package com.peltador.cooking_domain.groceryList

data class GroceryListRecipeModel(
    val uri: String,
    val url: String,
    val name: String,
    val yield: String,
    val image_url: String?,
    val ingredients: List<GroceryListIngredient>
)
