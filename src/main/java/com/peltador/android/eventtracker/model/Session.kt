package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass as gd5

/**
 * Only id has a default, so building a Session without an id needs the defaulted constructor.
 */
@gd5(generateAdapter = true)
data class Session(
    val index: Int,
    val started: Timestamp,
    val id: String? = null
)
