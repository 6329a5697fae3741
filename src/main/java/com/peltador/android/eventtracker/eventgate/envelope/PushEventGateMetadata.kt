/*
 * Holds a pushed event's five metadata values; @Json maps four properties to snake_case keys,
 * while tid keeps its own name in JSON.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushEventGateMetadata(
    @Json(name = "client_type") val clientType: String,
    @Json(name = "client_timestamp") val clientTimestamp: Long,
    @Json(name = "event_type") val eventType: String,
    @Json(name = "source_app") val sourceApp: String,
    val tid: Int
)
