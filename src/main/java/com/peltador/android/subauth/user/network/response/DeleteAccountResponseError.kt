/*
 * Describes one error entry with category, numeric code, HTTP status and message text, all
 * required.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseError(
    val category: String,
    val code: Int,
    val httpCode: Int,
    val text: String
)
