package unnamed

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.RegiInterface
import kotlinx.coroutines.flow.Flow

/** The logged-in user's account: who it is, its session cookies and tokens, and the log-in and log-out. */
interface EntitlementClient {
    /** The account's user name (its e-mail address). */
    val userName: String?

    /** Whether a log-in's result gave a user with access. */
    fun hasEntitlement(loginResult: PurchaseContext): Boolean

    val regiToken: String?

    val clientId: String?

    /** Whether a user is logged in, at each change. */
    fun observeStatus(): Flow<Boolean>

    val sessionToken: String?

    /** The session cookies by name. */
    suspend fun fetchCookies(): Map<String, String?>

    suspend fun logout()

    /** Logs in (silently when [isSilentLogin] and a user already is); [LoginSuccess] when a user is logged in after. */
    suspend fun startRegistration(context: Context, isSilentLogin: Boolean, regiInterface: RegiInterface, prevPid: String?): Any

    suspend fun fetchRegiToken(): String?

    /** Keeps a new NYT-S cookie as the session's. */
    suspend fun storeCookie(nytSCookie: String)

    /** The user's regi targeting data. */
    val registry: TargetingData?

    fun observeUser(): Flow<*>

    fun isMetered(): Boolean

    val config: NYTUser

    fun observeForcedLogout(): Flow<Unit>

    suspend fun updatePurrCookie(value: String)

    fun isLoggedIn(): Boolean

    suspend fun registerUserIosData(context: Context)

    /** The session token; with [forceRefresh], after the session was refreshed on the server. */
    suspend fun getAuthorizationToken(forceRefresh: Boolean): String?
}

/** What a log-in gave ([LoginSuccess] or [LoginCancelled]). */
typealias PurchaseContext = Any

/** A log-in that ended with a logged-in user. */
data object LoginSuccess

/** A log-in that ended without one. */
data object LoginCancelled
