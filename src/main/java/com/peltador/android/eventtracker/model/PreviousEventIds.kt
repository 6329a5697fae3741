/*
 * Holds two nullable identifiers, which Moshi maps to snake_case JSON names.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousEventIds(
    @Json(name = "context_id") val contextId: String?,
    @Json(name = "pageview_id") val pageviewId: String?
)
