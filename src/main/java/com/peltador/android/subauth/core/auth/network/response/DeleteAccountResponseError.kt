/*
 * Describes one error entry in a deletion reply; every field is non-null with no default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseError(
    val category: String,
    val code: Int,
    val httpCode: Int,
    val text: String
)
