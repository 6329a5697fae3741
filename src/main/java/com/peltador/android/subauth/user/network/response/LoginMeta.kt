package com.peltador.android.subauth.user.network.response

import unnamed.g52

/**
 * A null errors list makes LoginResponse.firstError null, same as an empty one.
 */
@g52(generateAdapter = true)
data class LoginMeta(
    val errors: List<LoginError>?
)
