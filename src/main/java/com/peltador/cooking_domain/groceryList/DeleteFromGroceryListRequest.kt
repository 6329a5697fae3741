/*
 * Lists the recipes and ingredients to delete from the grocery list; either list defaults to
 * empty.
 */
package com.peltador.cooking_domain.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteFromGroceryListRequest(
    val recipes: List<DeleteRecipeFromGroceryListItem> = emptyList(),
    val ingredients: List<DeleteIngredientFromGroceryListItem> = emptyList()
)
