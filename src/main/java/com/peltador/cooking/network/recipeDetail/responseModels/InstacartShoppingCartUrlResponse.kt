package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json as dd5
import com.squareup.moshi.JsonClass as gd5

/**
 * The adapter requires ic_shopping_cart_url, so a missing or null value makes parsing throw.
 */
@gd5(generateAdapter = true)
data class InstacartShoppingCartUrlResponse(
    @dd5(name = "ic_shopping_cart_url") val shoppingCartUrl: String
)
