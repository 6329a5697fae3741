package com.peltador.android.eventtracker.eventgate.db

import com.peltador.android.eventtracker.model.EventGateInfo
import com.squareup.moshi.JsonClass

/**
 * Holds additional EventGate information.
 */
@JsonClass(generateAdapter = true)
data class GeneralEventGateExtras(
    val info: EventGateInfo,
    val nativeAppUser: Map<String, Any?>? = null,
)
