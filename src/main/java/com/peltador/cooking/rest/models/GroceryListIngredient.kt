/*
 * Holds one grocery item's id and text; as a plain class, equality is by identity.
 */
package com.peltador.cooking.rest.models

class GroceryListIngredient(
    val id: Int,
    val display_text: String
)
