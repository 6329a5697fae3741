/*
 * Crop data with optional height and width, implementing CropInfo through its name and url
 * properties.
 */
package com.peltador.cooking.network.modelslegacy

import unnamed.CropInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CropLegacy(
    val height: Int?,
    override val name: String,
    override val url: String?,
    val width: Int?
) : CropInfo
