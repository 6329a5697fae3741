/*
 * Optional pair of front strings, read from the JSON names "front_name" and "front_topnote".
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FrontMeta(@Json(name = "front_name") val frontName: String?, @Json(name = "front_topnote") val frontTop: String?)
