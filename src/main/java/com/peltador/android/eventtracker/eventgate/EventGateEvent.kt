package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.envelope.EgMetadata
import com.squareup.moshi.JsonClass

/**
 * One event as EventGate receives it: the envelope metadata and the event's own data.
 */
@JsonClass(generateAdapter = true)
data class EventGateEvent(
    val egMetadata: EgMetadata,
    val eventData: Map<String, Any?>,
)
