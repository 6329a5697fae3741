/*
 * Response to verifying an email with a code; data and meta are both optional and default to null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.peltador.android.subauth.user.network.response.LoginMeta
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyEmailWithCodeResponse(
    val data: VerifyEmailWithCodeResponseData? = null,
    val meta: LoginMeta? = null
)
