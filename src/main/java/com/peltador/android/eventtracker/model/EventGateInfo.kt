/*
 * Carries a team id, event type and free-form data map for Moshi, with includeNativeAppUser
 * defaulting to false.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGateInfo internal constructor(
    @Json(name = "tid") val teamIdValue: Int,
    @Json(name = "event_type") val kindValue: String,
    val data: Map<String, Any?>,
    val includeNativeAppUser: Boolean = false
)
