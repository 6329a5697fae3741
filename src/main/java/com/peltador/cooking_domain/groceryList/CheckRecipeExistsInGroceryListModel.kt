/*
 * Holds a recipe uri and whether the grocery list contains it.
 */
package com.peltador.cooking_domain.groceryList

data class CheckRecipeExistsInGroceryListModel(
    val uri: String,
    val exists: Boolean
)
