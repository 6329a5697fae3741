package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * Both parts default to null, so either one may be absent.
 */
@JsonClass(generateAdapter = true)
data class VerifyEmailWithCodeResponse(
    val data: VerifyEmailWithCodeResponseData? = null,
    val meta: GenericLireResponseMeta? = null
)
