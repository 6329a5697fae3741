package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonClass

/**
 * The device's agent id, or null while the agent id provider has none.
 */
@JsonClass(generateAdapter = true)
data class Agent(val id: String?)
