package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json as dd5
import com.squareup.moshi.JsonClass as gd5

/**
 * Neither field is nullable or defaulted, so both must be supplied.
 */
@gd5(generateAdapter = true)
data class Timestamp(
    val timestamp: Long,
    @dd5(name = "using_device_time") val usingDeviceTime: Boolean
)
