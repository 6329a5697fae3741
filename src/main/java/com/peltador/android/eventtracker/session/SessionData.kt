/*
 * Stored record of a shared session. Moshi maps it to snake_case JSON keys, with sessionId and
 * sessionTimestamp optional and lastEventTimestamp and ownerApp required.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SessionData(
    @Json(name = "session_id")
    val sessionId: String?,
    @Json(name = "session_timestamp")
    val sessionTimestamp: Timestamp?,
    @Json(name = "last_event_timestamp")
    val lastEventTimestamp: Timestamp,
    @Json(name = "owner_app")
    val ownerApp: String
)
