package com.peltador.android.subauth.core.api.client

/**
 * The signed-in user as the SubAuth screens read it.
 */
interface NYTUser {
    /** The account's e-mail, or null when no user is logged in. */
    suspend fun getEmail(): String?

    /** True while a user is logged in. */
    val isLoggedIn: Boolean
}
