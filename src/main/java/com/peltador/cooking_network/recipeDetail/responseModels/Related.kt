/*
 * Holds an optional caption, credit and crop list, each allowed to be null.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Related(
    val caption: String?,
    val credit: String?,
    val crops: List<Crop>?
)
