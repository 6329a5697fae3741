/*
 * An image crop with a required name and URL and an optional height and width; it is also
 * Java-serializable.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Crop(
    val name: String,
    val url: String,
    val height: Int?,
    val width: Int?,
) : Serializable
