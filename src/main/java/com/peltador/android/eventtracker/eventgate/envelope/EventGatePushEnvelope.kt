package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json as dd5
import com.squareup.moshi.JsonClass as gd5

/**
 * All three keys are required and none may be null, because there are no defaults.
 */
@gd5(generateAdapter = true)
data class EventGatePushEnvelope(
    @dd5(name = "eg_metadata") val egMetadata: PushEventGateMetadata,
    @dd5(name = "client_metadata") val clientMetadata: Map<String, Any?>,
    @dd5(name = "payload") val payload: Map<String, Any?>,
)
