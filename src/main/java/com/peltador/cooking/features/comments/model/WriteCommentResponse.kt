/*
 * Holds a timestamp, a status and an error text read from JSON keys api_timestamp, status and
 * Error. Any absent key keeps its default.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WriteCommentResponse(
    @Json(name = "api_timestamp")
    val apiTimestamp: Long = 0L,
    val status: String? = null,
    @Json(name = "Error")
    val error: String? = null
)
