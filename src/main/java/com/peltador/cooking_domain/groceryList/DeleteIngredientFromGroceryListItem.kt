package com.peltador.cooking_domain.groceryList

import unnamed.JsonClassAnnotation

/**
 * Neither field has a default, so the adapter requires both keys.
 */
@JsonClassAnnotation(generateAdapter = true)
data class DeleteIngredientFromGroceryListItem(
    val recipe_uri: String,
    val ingredient_id: Int
)
