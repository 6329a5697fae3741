package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

/**
 * The body of the e-mail status calls: the account's status under "data".
 */
@JsonClass(generateAdapter = true)
data class EmailStatusResponse(
    val data: EmailStatusResponseData
)
