/*
 * Holds a recipe URI and an ingredient id, with snake_case property names.
 */
package com.peltador.cooking.rest.models

data class DeleteIngredientFromGroceryListItem(
    val recipe_uri: String,
    val ingredient_id: Int
)
