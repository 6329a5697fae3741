package com.peltador.android.subauth.core.auth.network.response

import com.peltador.android.subauth.user.network.response.LoginMeta as GenericLireResponseMeta
import com.squareup.moshi.JsonClass

/**
 * Both parts default to null, so either one may be absent.
 */
@JsonClass(generateAdapter = true)
data class VerifyEmailWithCodeResponse(
    val data: VerifyEmailWithCodeResponseData? = null,
    val meta: GenericLireResponseMeta? = null
)
