/*
 * Holds the login-with-code reply: the payload under "legacy_response", or an error and its
 * description, each null when its key is absent.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithCodeResponse(
    @Json(name = "legacy_response") val data: LoginWithCodeResponseData? = null,
    val error: String? = null,
    @Json(name = "error_description") val errorDescription: String? = null
)
