/*
 * Describes the general envelope: required event-gate and client metadata, plus optional legacy
 * and payload maps that default to null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import unnamed.dd5
import unnamed.gd5

@gd5(generateAdapter = true)
data class EventGateGeneralEnvelope(
    @dd5(name = "eg_metadata") val egMetadata: EgMetadata,
    @dd5(name = "client_metadata") val clientMetadata: ClientMetadata,
    val legacy: Map<String, Any?>? = null,
    val payload: Map<String, Any?>? = null,
)
