package com.peltador.android.subauth.core.api.setup

import com.peltador.android.subauth.core.nytuser.NytUser
import unnamed.SubAuthFacadeImpl

/**
 * The subauth library as the app set it up: the session and its user.
 */
class SubauthSetup(val subAuth: SubAuthFacadeImpl) {
    fun getNytUser(): NytUser = NytUser(subAuth)
}
