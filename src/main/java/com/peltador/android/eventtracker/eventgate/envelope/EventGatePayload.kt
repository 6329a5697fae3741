/*
 * Wraps a batch of session envelopes under one events list.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import unnamed.gd5

@gd5(generateAdapter = true)
data class EventGatePayload(
    val events: List<EventGateSessionEnvelope>,
)
