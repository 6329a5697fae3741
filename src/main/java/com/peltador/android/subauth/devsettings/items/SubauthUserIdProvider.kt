/*
 * Returns the result of userId on the subauth user, converted with toString.
 */
package com.peltador.android.subauth.devsettings.items

import unnamed.SubauthUser

class SubauthUserIdProvider(private val subauthUser: SubauthUser){
    suspend operator fun invoke() : String {
        return subauthUser.userId().toString()
    }
}
