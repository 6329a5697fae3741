package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.auth.models.RegiInterface

/**
 * The subauth calls that the cooking client makes on any session implementation.
 */
interface SubAuthFacade {
    /** Checks whether a store purchase waits to be linked to the logged-in account. */
    suspend fun checkForceLink(activity: FragmentActivity)

    /** Opens the log-in screen (unless [isSilentLogin]); [LoginSuccess] when a user is logged in after. */
    suspend fun startRegistration(
        context: Context,
        isSilentLogin: Boolean,
        regiInterface: RegiInterface = RegiInterface.RegiCooking,
        prevPid: String? = null,
    ): Any

    suspend fun registerUserIosData(context: Context)

    suspend fun logout()

    /** The session token, or null without a session. */
    suspend fun getAuthorizationToken(forceRefresh: Boolean): String?
}
