package com.peltador.android.subauth.core.nytuser

import unnamed.SubAuthFacadeImpl

/**
 * The logged-in subauth user, read from the session.
 */
class NytUser(private val subAuth: SubAuthFacadeImpl) {
    /** The regi id of the logged-in user, or null when nobody is logged in. */
    fun regiId(): String? = subAuth.userClient.getClientId()
}
