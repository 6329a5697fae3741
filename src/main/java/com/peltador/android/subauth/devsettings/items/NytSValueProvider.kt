/*
 * Looks up the NYT-S entry in the user's cookies, falling back to an empty string.
 */
package com.peltador.android.subauth.devsettings.items

import unnamed.SubauthUser

class NytSValueProvider(private val subauthUser: SubauthUser){
    suspend operator fun invoke() : String {
        return subauthUser.cookies()["NYT-S"] ?: ""
    }
}
