/*
 * Image record with an optional caption and credit and a required CropLegacy list.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageLegacy(val caption: String?, val credit: String?, val crops: List<CropLegacy>)
