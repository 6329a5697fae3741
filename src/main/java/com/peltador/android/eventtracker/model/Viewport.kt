/*
 * Holds an integer width and length under the same JSON names.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Viewport(
    val width: Int,
    val length: Int
)
