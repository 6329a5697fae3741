package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Neither field is nullable or defaulted, so both must be supplied.
 */
@JsonClass(generateAdapter = true)
data class Timestamp(
    val timestamp: Long,
    @Json(name = "using_device_time") val usingDeviceTime: Boolean
)
