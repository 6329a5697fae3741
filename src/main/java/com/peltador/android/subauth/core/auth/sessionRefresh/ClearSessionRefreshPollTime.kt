/*
 * Saves the cookies returned by CookieMonster.expiredCookies() into the caller's CookieStore,
 * keeping no state and returning nothing.
 */
package com.peltador.android.subauth.core.auth.sessionRefresh

import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import unnamed.CookieStore

class ClearSessionRefreshPollTime {
    suspend operator fun invoke(cookieStore: CookieStore) {
        cookieStore.save(CookieMonster.expiredCookies())
    }
}
