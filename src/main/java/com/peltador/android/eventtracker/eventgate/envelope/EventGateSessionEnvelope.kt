/*
 * Pairs required event metadata with a free-form event_data map for one session event.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import unnamed.dd5
import unnamed.gd5

@gd5(generateAdapter = true)
data class EventGateSessionEnvelope(
    @dd5(name = "eg_metadata") val egMetadata: EgMetadata,
    @dd5(name = "event_data") val eventData: Map<String, Any?>,
)
