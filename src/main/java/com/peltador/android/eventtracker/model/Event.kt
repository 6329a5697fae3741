/*
 * Describes one tracked event for Moshi, mapping camelCase properties to the snake_case JSON keys
 * named in @Json.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "context_id") val contextId: String,
    @Json(name = "pageview_id") val pageviewId: String,
    @Json(name = "previous") val previousIds: PreviousEventIds?,
    @Json(name = "event_id") val eventId: String,
    @Json(name = "client_lib") val clientLib: String,
    @Json(name = "source_app") val sourceApp: String,
    val how: String,
    @Json(name = "client_ts") val clientTs: Timestamp,
    val agent: Agent,
    val session: Session,
    val subject: String,
    val metadata: Metadata?,
    val state: State?,
    val data: Map<String, Any>,
    @Json(name = "device_token") val deviceToken: String?,
    @Json(name = "secure_device_id") val secureDeviceId: String?
)
