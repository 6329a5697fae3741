/*
 * Image credit and its list of crops, decoded by Moshi.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val credit: String?,
    val crops: List<Crop>,
)
