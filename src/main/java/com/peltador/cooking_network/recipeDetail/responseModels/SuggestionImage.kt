/*
 * Image with optional caption and credit, and its crops.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

data class SuggestionImage(
    val caption: String?,
    val credit: String?,
    val crops: List<SuggestionCrop>
)
