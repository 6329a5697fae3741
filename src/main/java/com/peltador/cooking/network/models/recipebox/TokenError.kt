package com.peltador.cooking.network.models.recipebox

/** What is wrong with a shared folder's token, as a 403 body names it. */
enum class TokenError {
    INVALID,
    REVOKED,
    EXPIRED
}
