package com.peltador.android.subauth.core.nytuser

import unnamed.SubauthSessionStore

/**
 * The logged-in subauth user, read from the session.
 */
class NytUser(private val subAuth: SubauthSessionStore) {
    /** The regi id of the logged-in user, or null when nobody is logged in. */
    fun regiId(): String? = subAuth.clientId
}
