/*
 * One named image crop; dimensions and URL may be absent.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

data class SuggestionCrop(
    val height: Int?,
    val name: String,
    val url: String?,
    val width: Int?
)
