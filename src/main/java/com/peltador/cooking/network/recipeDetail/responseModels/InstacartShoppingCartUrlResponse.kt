/*
 * Response model carrying one required shopping cart URL, read from the ic_shopping_cart_url JSON
 * key.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstacartShoppingCartUrlResponse(
    @Json(name = "ic_shopping_cart_url") val shoppingCartUrl: String
)
