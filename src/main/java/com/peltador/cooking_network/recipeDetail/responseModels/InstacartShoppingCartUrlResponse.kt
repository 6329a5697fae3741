/*
 * Holds the required string read from and written to the ic_shopping_cart_url JSON key.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
  generateAdapter = true
)
public data class InstacartShoppingCartUrlResponse(
    @Json(name = "ic_shopping_cart_url") public val shoppingCartUrl: String
)
