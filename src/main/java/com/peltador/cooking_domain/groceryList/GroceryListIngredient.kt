/*
 * Holds one grocery list ingredient's id and its display text.
 */
package com.peltador.cooking_domain.groceryList

data class GroceryListIngredient(
    val id: Int,
    val display_text: String
)
