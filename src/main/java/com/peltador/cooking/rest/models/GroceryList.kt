/*
 * Wraps a grocery list's recipes, which default to an empty list.
 */
package com.peltador.cooking.rest.models

data class GroceryList(val recipes: List<GroceryListRecipe> = emptyList())
