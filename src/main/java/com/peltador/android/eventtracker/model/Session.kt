/*
 * Holds a session index, a start Timestamp and an id that defaults to null.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(
    val index: Int,
    val started: Timestamp,
    val id: String? = null
)
