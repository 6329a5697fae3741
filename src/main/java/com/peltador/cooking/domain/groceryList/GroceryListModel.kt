/*
 * Holds the recipes of a grocery list, empty by default.
 */
package com.peltador.cooking.domain.groceryList

data class GroceryListModel(val recipes: List<GroceryListRecipeModel> = listOf())
