/*
 * Login error body for Moshi: JSON "text" fills the required errorMessage, and the other fields
 * default to null.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginError(
    val category: String? = null,
    val code: Int? = null,
    val httpCode: Int? = null,
    @param:Json(name = "text") val errorMessage: String
)
