package com.peltador.android.eventtracker.model

import com.squareup.moshi.Json as dd5
import com.squareup.moshi.JsonClass as gd5

/**
 * Both ids are nullable and have no default, so each must be passed, possibly as null.
 */
@gd5(generateAdapter = true)
data class PreviousEventIds(
    @dd5(name = "context_id") val contextId: String?,
    @dd5(name = "pageview_id") val pageviewId: String?
)
