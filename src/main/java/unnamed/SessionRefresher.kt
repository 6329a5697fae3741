package unnamed

import com.peltador.android.subauth.common.network.response.SessionRefreshError

/** Keeps the session fresh: refreshes it on a poll or on demand, and tells its listeners. */
interface SessionRefresher {
    fun interface RefreshListener {
        /** The session was refreshed and holds these entitlements. */
        fun onRefresh(entitlements: Set<String>)
    }

    fun interface LogoutListener {
        /** The server ended the session of [nytSCookie] with [error]. */
        fun onForceLogout(error: SessionRefreshError, nytSCookie: String)
    }

    suspend fun restartSessionRefreshPolling()

    fun addLogoutListener(listener: LogoutListener)

    fun addRefreshListener(listener: RefreshListener)

    suspend fun notifyEmptyRefresh()

    suspend fun forceSessionRefresh()
}

/** The session's NYT-S cookie, as the session refresh reads and renews it. */
interface CookieProvider {
    fun nytSCookie(): String?

    /** The cookie as a Cookie header carries it. */
    fun convertCookie(nytSCookie: String): String

    suspend fun saveNytSCookie(nytSCookie: String?)
}
