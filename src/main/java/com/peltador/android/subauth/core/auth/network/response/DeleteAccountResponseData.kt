/*
 * Carries the optional text of the deletion reply's data block, null by default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponseData(
    val text: String? = null
)
