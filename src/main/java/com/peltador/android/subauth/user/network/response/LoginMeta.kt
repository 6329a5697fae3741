/*
 * Carries the optional list of login errors, read by a Moshi-generated adapter.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginMeta(
    val errors: List<LoginError>?
)
