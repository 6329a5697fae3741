/*
 * Holds an id and display text; Moshi generates its JSON adapter.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroceryListIngredientResp(
  val id: Int,
  val display_text: String
)
