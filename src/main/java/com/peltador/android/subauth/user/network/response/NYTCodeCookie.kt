/*
 * One cookie as a name/value pair; the JSON "name" is read into id, and both strings are required.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NYTCodeCookie(
    @Json(name = "value")
    val value: String,
    @Json(name = "name")
    val id: String
)
