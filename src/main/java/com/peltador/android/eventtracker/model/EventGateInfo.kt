package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json as dd5
import com.squareup.moshi.JsonClass as gd5

/**
 * The constructor is internal. includeNativeAppUser is false unless set.
 */
@gd5(generateAdapter = true)
data class EventGateInfo internal constructor(
    @dd5(name = "tid") val teamIdValue: Int,
    @dd5(name = "event_type") val kindValue: String,
    val data: Map<String, Any?>,
    val includeNativeAppUser: Boolean = false
)
