/*
 * Crop record with optional height and width, where each alias getter returns its backing property
 * unchanged.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CropLegacy(val height: Int?, val name: String, val url: String?, val width: Int?) {
	val heightAlias: Int?
		get() = height
	val nameAlias: String
		get() = name
	val urlAlias: String?
		get() = url
	val widthAlias: Int?
		get() = width
}
