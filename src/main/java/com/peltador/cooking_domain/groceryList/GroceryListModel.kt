/*
 * Holds the grocery list's recipes, which are empty when none are given.
 */
package com.peltador.cooking_domain.groceryList

data class GroceryListModel(val recipes: List<GroceryListRecipeModel> = emptyList())
