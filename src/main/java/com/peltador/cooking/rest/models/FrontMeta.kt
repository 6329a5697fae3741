/*
 * Holds an optional front name and top note, read from snake_case JSON keys.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class FrontMeta(
    @SerializedName("front_name") val frontName: String?,
    @SerializedName("front_topnote") val frontTop: String?
)
