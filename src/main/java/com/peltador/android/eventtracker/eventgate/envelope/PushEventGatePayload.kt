/*
 * Wraps a list of push envelopes as the single events field.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushEventGatePayload(val events: List<EventGatePushEnvelope>)
