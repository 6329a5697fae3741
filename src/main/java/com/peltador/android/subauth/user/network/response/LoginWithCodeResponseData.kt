/*
 * Successful login payload: cookies plus user info under "user_info"; neither is nullable, so both
 * must be present.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithCodeResponseData(
    val cookies: List<NYTCodeCookie>,
    @Json(name = "user_info")
    val userInfo: NYTUserInfo
)
