package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * Both fields come from snake_case JSON keys and may be null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class FrontMeta(@JsonName(name = "front_name") val frontName: String?, @JsonName(name = "front_topnote") val frontTop: String?)
