/*
 * Holds a legacy video entry whose four fields may be null or absent.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoLegacy(
    val caption: String?,
    val credit: String?,
    val image: ImageLegacy?,
    val topnote: String?
)
