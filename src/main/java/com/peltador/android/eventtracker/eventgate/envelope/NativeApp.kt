/*
 * Describes the app and device an event came from; every field but user must be supplied, and user
 * defaults to null.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NativeApp(
    @Json(name = "agent_id") val agentId: String,
    @Json(name = "build_number") val buildNumber: String,
    val version: String,
    @Json(name = "os_version") val osVersion: String,
    val device: Device,
    val user: NativeAppUser? = null
)
