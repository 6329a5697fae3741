package com.peltador.android.subauth.common.features.cookies

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/** The subauth cookie store's keys. */
object CookieMonster {
    /** When the session cookie was last refreshed by the poll (ms since the epoch). */
    fun cookieKey(): Preferences.Key<Long> = longPreferencesKey("com.peltador.android.subauth.common_cookie_refresh_time")
}
