/*
 * Describes the client session: four renamed string ids, two plain strings (how, library) and a
 * nested SessionNativeApp object under native_app.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionClientSdk(
    @Json(name = "context_id") val contextId: String,
    @Json(name = "event_id") val eventId: String,
    val how: String,
    val library: String,
    @Json(name = "native_app") val nativeApp: SessionNativeApp,
    @Json(name = "pageview_id") val pageviewId: String,
    @Json(name = "session_id") val sessionId: String
)
