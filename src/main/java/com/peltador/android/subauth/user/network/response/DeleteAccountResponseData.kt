/*
 * Holds the optional text payload of an account-deletion response.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseData(
    val text: String? = null
)
