package com.peltador.android.subauth.common.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON "text" fills errorMessage; the other three keys match their property names, and all four
 * are non-null.
 */
@JsonClass(generateAdapter = true)
data class SessionRefreshError(
    /**
     * Example error category:  rest
     */
    val category: String,
    /**
     * Example error code:  101
     */
    val code: Int,
    /**
     * Example http code:  401
     */
    val httpCode: Int,
    /**
     * Example error message:  Application authentication required.
     */
    @Json(name = "text") val errorMessage: String
)
