/*
 * Holds one cookie from the reply, where the JSON "name" key fills id and "value" fills value.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTCodeCookie(
    @Json(name = "value") val value: String,
    @Json(name = "name") val id: String
)
