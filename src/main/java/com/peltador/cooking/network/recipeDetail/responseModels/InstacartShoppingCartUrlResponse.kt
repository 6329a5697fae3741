package com.peltador.cooking.network.recipeDetail.responseModels

import unnamed.dd5
import unnamed.gd5

/**
 * The adapter requires ic_shopping_cart_url, so a missing or null value makes parsing throw.
 */
@gd5(generateAdapter = true)
data class InstacartShoppingCartUrlResponse(
    @dd5(name = "ic_shopping_cart_url") val shoppingCartUrl: String
)
