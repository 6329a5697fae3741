package com.peltador.android.eventtracker.model

import unnamed.dd5
import unnamed.gd5

/**
 * No property has a default value. The nullable ones accept null, but every property is passed to
 * the constructor.
 */
@gd5(generateAdapter = true)
data class Event(
    @dd5(name = "context_id") val contextId: String,
    @dd5(name = "pageview_id") val pageviewId: String,
    @dd5(name = "previous") val previousIds: PreviousEventIds?,
    @dd5(name = "event_id") val eventId: String,
    @dd5(name = "client_lib") val clientLib: String,
    @dd5(name = "source_app") val sourceApp: String,
    val how: String,
    @dd5(name = "client_ts") val clientTs: Timestamp,
    val agent: Agent,
    val session: Session,
    val subject: String,
    val metadata: Metadata?,
    val state: State?,
    val data: Map<String, Any>,
    @dd5(name = "device_token") val deviceToken: String?,
    @dd5(name = "secure_device_id") val secureDeviceId: String?
)
