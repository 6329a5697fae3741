package com.peltador.cooking_domain.groceryList

import unnamed.JsonClassAnnotation

/**
 * Both lists default to empty, so JSON may omit either key, but an explicit null is still
 * rejected.
 */
@JsonClassAnnotation(generateAdapter = true)
data class DeleteFromGroceryListRequest(
    val recipes: List<DeleteRecipeFromGroceryListItem> = emptyList(),
    val ingredients: List<DeleteIngredientFromGroceryListItem> = emptyList()
)
