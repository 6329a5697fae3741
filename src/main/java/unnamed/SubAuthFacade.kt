package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The subauth calls that the cooking client makes on any session implementation.
 */
interface SubAuthFacade {
    /** Checks whether a store purchase waits to be linked to the logged-in account. */
    suspend fun checkForceLink(activity: FragmentActivity)

    /** Opens the log-in screen and returns true when a user logged in. */
    suspend fun startRegistration(context: Context, isSilentLogin: Boolean): Boolean

    suspend fun registerUserIosData(context: Context)

    suspend fun logout()

    /** The session token, or null without a session. */
    suspend fun getAuthorizationToken(forceRefresh: Boolean): String?
}
