/*
 * Serializable crop record where name is required and url may be null.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Crop(val name: String, val url: String?) : Serializable
