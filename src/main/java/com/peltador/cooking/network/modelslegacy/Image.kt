/*
 * Holds an image's optional credit text and its required list of crops.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Image(
    val credit: String?,
    val crops: List<Crop>
) : Serializable
