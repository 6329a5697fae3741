package com.peltador.cooking_network.recipeDetail.responseModels

import unnamed.JsonClassAnnotation
import unnamed.JsonName

@JsonClassAnnotation(
  generateAdapter = true
)
/**
 * The JSON key ic_shopping_cart_url maps to shoppingCartUrl, which is required and non-null.
 */
public data class InstacartShoppingCartUrlResponse(
    @JsonName(name = "ic_shopping_cart_url") public val shoppingCartUrl: String
)
