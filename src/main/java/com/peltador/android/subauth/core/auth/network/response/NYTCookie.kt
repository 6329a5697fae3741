/*
 * Holds one cookie, where the JSON "name" key fills id and "cipheredValue" fills value.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NYTCookie(
    @Json(name = "name") val id: String,
    @Json(name = "cipheredValue") val value: String
)
