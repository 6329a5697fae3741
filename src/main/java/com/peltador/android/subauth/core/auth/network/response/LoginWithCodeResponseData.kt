/*
 * Holds the login payload: the list of cookies and the user info read from the "user_info" key.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithCodeResponseData(
    val cookies: List<NYTCodeCookie>,
    @Json(name = "user_info") val userInfo: NYTUserInfo
)
