/*
 * Wraps the optional list of error entries an account-deletion response may carry.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseMeta(
    val errors: List<DeleteAccountResponseError>? = null
)
