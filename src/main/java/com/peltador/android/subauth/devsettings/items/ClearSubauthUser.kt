/*
 * Resets the given SubauthUser by delegating to its clear method.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.SubauthUser

internal suspend fun clearSubauthUser(context: Context, subauthUser: SubauthUser) {
    subauthUser.clear()
}
