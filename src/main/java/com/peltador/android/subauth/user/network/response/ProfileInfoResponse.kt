/*
 * Profile reply of sub, email and meta, each nullable so an explicit JSON null is accepted.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProfileInfoResponse(
    val sub: String?,
    val email: String?,
    val meta: ProfileInfoResponseMeta?
)
