package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The user's log-in state as the survey traits read it. SubauthSessionStore implements it over the
 * subauth session.
 */
interface AuthClient {
    /** Emits whenever the session changes (log-in, log-out, new entitlements). */
    fun stateChanges(): Flow<*>

    fun isLoggedIn(): Boolean

    fun isSubscribed(): Boolean

    fun userInfo(): UserInfo

    /** The regi targeting data of the user, or null when the session carries none. */
    fun targetingData(): TargetingData?

    fun targetingDataUpdates(): Flow<TargetingData?>

    interface UserInfo {
        fun userId(): String?
    }
}
