/*
 * Holds an image's optional caption and credit plus a required list of crop entries.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageLegacy(
    val caption: String?,
    val credit: String?,
    val crops: List<CropLegacy>
)
