package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The app and device an event comes from.
 */
@JsonClass(generateAdapter = true)
data class Metadata(
    @Json(name = "app_id") val appId: String,
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "build_number") val buildNumber: String,
    @Json(name = "device_type") val deviceType: String? = null,
    val viewport: Viewport? = null,
)
