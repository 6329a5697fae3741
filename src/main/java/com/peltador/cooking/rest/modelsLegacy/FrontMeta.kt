/*
 * Holds a nullable front name and top note, which Gson maps from snake_case JSON keys.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.google.gson.annotations.SerializedName

data class FrontMeta(
    @SerializedName("front_name")
    val frontName: String?,
    @SerializedName("front_topnote")
    val frontTop: String?
)
