/*
 * Models an account-deletion response body whose metadata and data both default to null.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponse(
    val meta: DeleteAccountResponseMeta? = null,
    val data: DeleteAccountResponseData? = null
) {
    /**
     * Null when meta, its errors list or that list's first entry is absent.
     */
    fun getFirstErrorText(): String? = meta?.errors?.firstOrNull()?.text
}
