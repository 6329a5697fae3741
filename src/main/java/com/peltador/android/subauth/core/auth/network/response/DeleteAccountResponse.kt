/*
 * Holds the optional meta and data parts of an account-deletion reply.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountResponse(
    val meta: DeleteAccountResponseMeta? = null,
    val data: DeleteAccountResponseData? = null
) {
    /**
     * Yields null when meta or its errors are missing, or the errors list is empty.
     */
    fun getErrorText(): String? {
        return meta?.errors?.firstOrNull()?.text
    }
}
