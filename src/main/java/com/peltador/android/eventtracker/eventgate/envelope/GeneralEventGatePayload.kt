/*
 * Holds a batch of general envelopes that are read or written as one events array.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralEventGatePayload(
    val events: List<EventGateGeneralEnvelope>
)
