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
) {
    /** The time in milliseconds, as the session provider names it. */
    val value: Long get() = timestamp

    /** Whether the time is the device's own clock, as the session provider names it. */
    val type: Boolean get() = usingDeviceTime
}
