/*
 * Holds an image crop's height, width, name and url, each nullable; Serializable.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageCrops(
    val height: Int?,
    val name: String?,
    val url: String?,
    val width: Int?
): Serializable
