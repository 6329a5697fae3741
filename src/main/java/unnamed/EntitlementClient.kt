package unnamed

import android.content.Context
import com.peltador.android.subauth.core.auth.models.RegiInterface

/** The account side of a purchase link: whether a user is logged in, and a log-in when none is. */
interface EntitlementClient {
    fun isLoggedIn(): Boolean

    /** Logs in (silently when [isSilentLogin] and a user already is); [LoginSuccess] when a user is logged in after. */
    suspend fun login(context: Context, isSilentLogin: Boolean, regiInterface: RegiInterface = RegiInterface.RegiCooking, prevPid: String? = null): Any
}

/** A log-in that ended with a logged-in user. */
data object LoginSuccess

/** A log-in that ended without one. */
data object LoginCancelled
