package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass as gd5

/**
 * Neither field is nullable or defaulted, so ViewportJsonAdapter can call this constructor
 * directly.
 */
@gd5(generateAdapter = true)
data class Viewport(
    val width: Int,
    val length: Int
)
