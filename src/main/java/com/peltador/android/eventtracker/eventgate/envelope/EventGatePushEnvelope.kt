/*
 * Models a push envelope with typed metadata plus free-form client_metadata and payload maps; all
 * three are required and non-null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGatePushEnvelope(
    @Json(name = "eg_metadata") val egMetadata: PushEventGateMetadata,
    @Json(name = "client_metadata") val clientMetadata: Map<String, Any?>,
    @Json(name = "payload") val payload: Map<String, Any?>,
)
