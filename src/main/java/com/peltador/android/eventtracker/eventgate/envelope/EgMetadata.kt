package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null with no default, so each snake_case key, plus tid, must be present in
 * the JSON.
 */
@JsonClass(generateAdapter = true)
internal data class EgMetadata(
  @Json(name = "client_type")
  val clientType: String,
  @Json(name = "client_timestamp")
  val clientTimestamp: Long,
  @Json(name = "source_app")
  val sourceApp: String,
  @Json(name = "event_type")
  val eventType: String,
  @Json(name = "event_key")
  val eventKey: String,
  val tid: Int,
)
