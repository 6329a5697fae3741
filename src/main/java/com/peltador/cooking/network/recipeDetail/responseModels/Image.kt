/*
 * Recipe image: optional credit text and a required list of crops.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val credit: String?,
    val crops: List<Crop>
)
