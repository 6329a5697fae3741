/*
 * Wraps a list of EventGateEvent as one JSON object's events field.
 */
package com.peltador.android.eventtracker.eventgate

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGatePayload(
    val events: List<EventGateEvent>
)
