package unnamed

/** The session's log-in and access: whether a user is logged in, and the entitlements (scopes) it holds. */
interface SessionAccess {
    fun isAuthenticated(): Boolean

    fun isRegistered(): Boolean

    fun isLoggedIn(): Boolean

    val scopes: Set<String>

    /** The scopes after the logged-in session was refreshed on the server. */
    suspend fun awaitAccess(): Set<String>

    fun isSubscribed(): Boolean
}
