package com.peltador.cooking_domain.groceryList

import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so the adapter requires both keys.
 */
@JsonClass(generateAdapter = true)
data class DeleteIngredientFromGroceryListItem(
    val recipe_uri: String,
    val ingredient_id: Int
)
