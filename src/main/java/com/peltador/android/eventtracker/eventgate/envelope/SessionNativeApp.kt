/*
 * Bundles device metadata, an agent and an optional user into one session record that Moshi
 * serialises.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionNativeApp(
    val metadata: SessionDeviceMetadata,
    val agent: SessionAgent,
    val user: SessionUser? = null
)
