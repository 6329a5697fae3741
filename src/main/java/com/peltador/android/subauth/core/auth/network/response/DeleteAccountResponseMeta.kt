/*
 * Holds the metadata of an account deletion reply; absent errors parse as null.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseMeta(
    val errors: List<DeleteAccountResponseError>? = null
)
