/*
 * Models a comment-write reply whose fields all have defaults, so each may be absent; STATUS_OK is
 * the status string to compare with.
 */
package com.peltador.cooking.comments.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WriteCommentResponse(
    @Json(name = "api_timestamp")
    val apiTimestamp: Long = 0,
    val status: String? = null,
    @Json(name = "Error")
    val error: String? = null
) {
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val STATUS_OK = "OK"
    }
}
