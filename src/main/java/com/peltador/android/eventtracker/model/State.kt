package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json as dd5
import com.squareup.moshi.JsonClass as gd5

/**
 * foreground is a required, non-null boolean with no default.
 */
@gd5(generateAdapter = true)
data class State(
    @dd5(name = "foreground") val foreground: Boolean
)
