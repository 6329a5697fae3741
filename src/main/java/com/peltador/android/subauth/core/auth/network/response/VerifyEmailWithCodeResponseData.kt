package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * The token that a verified e-mail code yields; null when the JSON has none.
 */
@JsonClass(generateAdapter = true)
data class VerifyEmailWithCodeResponseData(
    val token: String? = null
)
