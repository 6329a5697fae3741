/*
 * Names one whole recipe, by uri, to remove from the grocery list.
 */
package com.peltador.cooking_domain.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteRecipeFromGroceryListItem(val recipe_uri: String)
