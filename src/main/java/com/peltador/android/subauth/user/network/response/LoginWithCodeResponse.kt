/*
 * Moshi model of a login-with-code reply: the payload under "legacy_response", or an error and
 * description, each defaulting to null.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LoginWithCodeResponse(
    @Json(name = "legacy_response")
    val data: LoginWithCodeResponseData? = null,
    val error: String? = null,
    @Json(name = "error_description")
    val errorDescription: String? = null
)
