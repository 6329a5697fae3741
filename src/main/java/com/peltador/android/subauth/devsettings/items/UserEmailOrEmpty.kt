/*
 * Returns the user's email, or an empty string when it is null.
 */
package com.peltador.android.subauth.devsettings.items

import com.peltador.android.subauth.core.api.client.NYTUser

internal suspend fun userEmailOrEmpty(user: NYTUser): String {
    val email = user.email
    return email ?: ""
}
