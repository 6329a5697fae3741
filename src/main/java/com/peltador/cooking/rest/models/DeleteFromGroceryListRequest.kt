/*
 * Deletion payload of recipes and ingredients, each list empty unless given.
 */
package com.peltador.cooking.rest.models

data class DeleteFromGroceryListRequest(
  val recipes: List<DeleteRecipeFromGroceryListItem> = listOf(),
  val ingredients: List<DeleteIngredientFromGroceryListItem> = listOf()
)
