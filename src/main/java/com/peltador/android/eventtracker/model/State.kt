/*
 * Records whether the app was in the foreground, under the JSON key "foreground".
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class State(
    @Json(name = "foreground") val foreground: Boolean
)
