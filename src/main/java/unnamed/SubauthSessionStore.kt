package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.database.MatrixCursor
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginStore
import com.peltador.android.subauth.core.auth.network.response.EmailStatusResponse
import com.peltador.android.subauth.user.network.response.LoginResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The subauth session of this device: the logged-in user's id, the NYT-S session cookie and the
 * entitlements that the log-in answer granted, kept in preferences. Access follows the
 * entitlements the server sent; nothing else grants it. It is the session store, account client
 * and subscription streams that the facade ([CompositeSubauthClient]) forwards to, beside the
 * store purchases of SubauthPurchaseClientImpl. The session refresher that [sessionRefresher]
 * makes keeps the session and its entitlements fresh, and the targeting service that
 * [targetingService] makes loads the user's targeting data. The cross-app log-in store that
 * [crossAppLoginStore] makes shares the logged-in user with the maker's other apps on this device,
 * and their log-out.
 */
class SubauthSessionStore(
    private val preferences: SharedPreferences,
    private val authApi: AuthApi,
    private val lireClientId: String,
    private val agentId: () -> String,
    private val loginIntent: (Context) -> Intent,
    sessionRefresher: ((SubauthSessionStore) -> SessionRefresher)? = null,
    targetingService: ((SubauthSessionStore) -> TargetingDataSource)? = null,
    crossAppLoginStore: ((SubauthSessionStore) -> CrossAppLoginStore)? = null,
) : SessionAccess, EntitlementClient, SubscriptionClient, AuthClient, CookieProvider, LabelHolder, TargetingStore, UserCookieQueries {

    private val session = MutableStateFlow(readSession())
    private val forcedLogouts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private var pendingLogin: CompletableDeferred<Boolean>? = null

    val userClient = UserClient()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val refresher = sessionRefresher?.invoke(this)?.also { refresher ->
        refresher.addRefreshListener { entitlements -> storeEntitlements(entitlements) }
        refresher.addLogoutListener { _, nytSCookie ->
            if (nytSCookie == session.value.sToken) {
                endSession()
                forcedLogouts.tryEmit(Unit)
            }
        }
    }

    private val targeting = targetingService?.invoke(this)

    private val crossAppLogin by lazy { crossAppLoginStore?.invoke(this) }

    init {
        // A session is kept fresh by the refresher's poll; a log-in or log-out loads the targeting
        // data again (a log-out also drops the saved data).
        scope.launch {
            session.map { it.sToken }.distinctUntilChanged().collect { sToken ->
                if (sToken != null) refresher?.restartSessionRefreshPolling()
            }
        }
        scope.launch {
            session.map { it.sToken }.distinctUntilChanged().drop(1).collect { sToken ->
                targeting?.refresh(sToken == null)
            }
        }
    }

    override val scopes: Set<String> get() = session.value.entitlements

    /** Subscribed when the session holds the cooking entitlement. */
    override fun isSubscribed(): Boolean = COOKING_SCOPE in scopes

    override fun isLoggedIn(): Boolean = session.value.sToken != null

    override fun isAuthenticated(): Boolean = isLoggedIn()

    override fun isRegistered(): Boolean = session.value.regiId != null

    override suspend fun awaitAccess(): Set<String> {
        if (isLoggedIn()) refresher?.forceSessionRefresh()
        return scopes
    }

    inner class UserClient : AuthClient.UserInfo, NYTUser, SubauthUser {
        /** The e-mail address the user logged in with. */
        override suspend fun getEmail(): String? = preferences.getString(KEY_EMAIL, null)

        override val isLoggedIn: Boolean get() = session.value.sToken != null

        /**
         * Deletes the logged-in account on the server and ends the session here. A 409 answer means
         * the account still has an active subscription.
         */
        override suspend fun deleteAccount(): AccountDeletionResult {
            val sToken = session.value.sToken ?: return AccountDeletionResult.Error.NoUser
            val response = try {
                authApi.deleteAccount("NYT-S=$sToken", lireClientId)
            } catch (e: Exception) {
                return AccountDeletionResult.Error.Thrown(e)
            }
            return when {
                response.isSuccessful -> AccountDeletionResult.Success.also { logout() }
                response.code() == 409 -> AccountDeletionResult.Error.SubscriptionStillActive
                else -> AccountDeletionResult.Error.HttpFailure(response.code())
            }
        }

        override fun userId(): String? = session.value.regiId
    }

    override val userName: String? get() = preferences.getString(KEY_EMAIL, null)

    override val clientId: String? get() = session.value.regiId

    override val regiToken: String? get() = session.value.sToken

    override val sessionToken: String? get() = session.value.sToken

    override suspend fun fetchRegiToken(): String? = session.value.sToken

    override fun observeUser(): Flow<Session> = session

    override fun observeStatus(): Flow<Boolean> = session.map { it.sToken != null }.distinctUntilChanged()

    override fun observeForcedLogout(): Flow<Unit> = forcedLogouts

    override val config: NYTUser get() = userClient

    override val registry: TargetingData? get() = targetingData()

    override fun observeEntitlements(): Flow<Set<String>> = session.map { it.entitlements }.distinctUntilChanged()

    override fun observeSubscription(): Flow<Boolean> = session.map { COOKING_SCOPE in it.entitlements }.distinctUntilChanged()

    override fun observeChanges(): Flow<Session> = session

    override fun observeState(): Flow<TargetingData?> = targetingDataUpdates()

    /** The session cookies by name. */
    override suspend fun fetchCookies(): Map<String, String?> = mapOf(
        "nyt-a" to agentId(),
        "NYT-S" to session.value.sToken,
        "nyt-purr" to preferences.getString(KEY_PURR, null),
    )

    override suspend fun updatePurrCookie(value: String) {
        preferences.edit().putString(KEY_PURR, value).apply()
    }

    override suspend fun storeCookie(nytSCookie: String) = saveNytSCookie(nytSCookie)

    /** Metered while a session exists. */
    override fun isMetered(): Boolean = session.value.sToken != null

    /** A log-in that gave a user with the cooking subscription. */
    override fun hasEntitlement(loginResult: PurchaseContext): Boolean = loginResult == LoginSuccess && isSubscribed()

    override fun stateChanges(): Flow<Session> = session

    override fun userInfo(): AuthClient.UserInfo = userClient

    override fun targetingData(): TargetingData? = targeting?.currentState()

    override fun targetingDataUpdates(): Flow<TargetingData?> = targeting?.observeState() ?: emptyFlow()

    /**
     * Logs in with e-mail and password. A successful answer carries the NYT-S cookie and becomes
     * the session; an answer with an error leaves the session as it was.
     */
    suspend fun login(email: String, password: String): LoginResponse {
        val response = authApi.login(email, password, agentId(), REGI_INTERFACE, lireClientId)
        response.sToken?.let { storeSession(response, it) }
        return response
    }

    /**
     * Registers a new account. A successful answer carries the NYT-S cookie and becomes the
     * session, as a log-in's does.
     */
    suspend fun register(email: String, password: String, emailOptInDefault: Boolean, emailOptIn: Boolean): LoginResponse {
        val response = authApi.register(email, password, agentId(), emailOptInDefault.toString(), emailOptIn.toString(), REGI_INTERFACE, lireClientId)
        response.sToken?.let { storeSession(response, it) }
        return response
    }

    /** The account status of an e-mail address: whether it may log in or must register. */
    suspend fun emailStatus(email: String): EmailStatusResponse = authApi.emailStatus(email, lireClientId)

    /** Has the server e-mail a one-time log-in code (in the e-mail template [templateId]) to the address. */
    suspend fun requestOneTimeCode(email: String, templateId: String): OneTimeCodeResult = try {
        val response = authApi.sendLoginCode(email, templateId, lireClientId)
        if (response?.isSuccessful == true) OneTimeCodeResult.Success else OneTimeCodeResult.Error(response?.code())
    } catch (e: Exception) {
        OneTimeCodeResult.Error(e)
    }

    /** Has the server e-mail a code that verifies the address; the answer is told as a one-time code's is. */
    suspend fun requestEmailVerificationCode(email: String): OneTimeCodeResult = try {
        val response = authApi.sendEmailCode(email, lireClientId)
        if (response?.isSuccessful == true) OneTimeCodeResult.Success else OneTimeCodeResult.Error(response?.code())
    } catch (e: Exception) {
        OneTimeCodeResult.Error(e)
    }

    /** Logs in with an e-mailed one-time code; a successful answer becomes the session, as a log-in's does. */
    suspend fun loginWithCode(email: String, code: String): LoginResponse {
        val response = authApi.loginWithCode(email, code, lireClientId)
        response.sToken?.let { storeSession(response, it) }
        return response
    }

    /** Called by the log-in screen when it closes. */
    fun finishLogin() {
        pendingLogin?.complete(isLoggedIn())
        pendingLogin = null
    }

    /** Opens the log-in screen unless a user is logged in or [isSilentLogin]; [LoginSuccess] when a user is logged in after. */
    override suspend fun startRegistration(context: Context, isSilentLogin: Boolean, regiInterface: RegiInterface, prevPid: String?): Any {
        if (!isLoggedIn() && !isSilentLogin) {
            val result = CompletableDeferred<Boolean>()
            pendingLogin = result
            context.startActivity(loginIntent(context).apply {
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            result.await()
        }
        return if (isLoggedIn()) LoginSuccess else LoginCancelled
    }

    /** Shares the logged-in user with the maker's other apps through the cross-app log-in store. */
    override suspend fun registerUserIosData(context: Context) {
        val current = session.value
        val regiId = current.regiId ?: return
        val sToken = current.sToken ?: return
        crossAppLogin?.publishOwnCredential(userClient.getEmail().orEmpty(), regiId, sToken)
    }

    override suspend fun logout() = endSession()

    private fun endSession() {
        synchronized(session) {
            preferences.edit().clear().apply()
            session.value = Session(null, null, emptySet())
        }
        scope.launch { crossAppLogin?.tombstoneOwnCredential() }
    }

    /** The logged-in user with the session's NYT-S cookie, as the cross-app log-in store's first write reads it. */
    override fun queryCookieRows(): Cursor? {
        val current = session.value
        val cursor = MatrixCursor(arrayOf("email", "regiId", "nytsCookie", "timestamp"))
        if (current.sToken != null) {
            cursor.addRow(arrayOf<Any?>(preferences.getString(KEY_EMAIL, null), current.regiId, current.sToken, preferences.getLong(KEY_SESSION_TIME, 0L)))
        }
        return cursor
    }

    /** The session token; with [forceRefresh], after the session was refreshed on the server. */
    override suspend fun getAuthorizationToken(forceRefresh: Boolean): String? {
        if (forceRefresh) refresher?.forceSessionRefresh()
        return session.value.sToken
    }

    override fun nytSCookie(): String? = session.value.sToken

    override fun convertCookie(nytSCookie: String): String = "NYT-S=$nytSCookie"

    /** A refresh's new NYT-S cookie replaces the session's (a refresh without one keeps it). */
    override suspend fun saveNytSCookie(nytSCookie: String?) {
        synchronized(session) {
            val current = session.value
            if (nytSCookie == null || current.sToken == null) return
            preferences.edit().putString(KEY_NYT_S, nytSCookie).apply()
            session.value = current.copy(sToken = nytSCookie)
        }
    }

    private fun storeEntitlements(entitlements: Set<String>) {
        synchronized(session) {
            val current = session.value
            if (current.sToken == null) return
            preferences.edit().putStringSet(KEY_ENTITLEMENTS, entitlements).apply()
            session.value = current.copy(entitlements = entitlements)
        }
    }

    override suspend fun getGdprLabel(): String? = preferences.getString(KEY_GDPR_LABEL, null)

    override suspend fun getFirstPartyLabel(): String? = preferences.getString(KEY_FIRST_PARTY_LABEL, null)

    override suspend fun saveEdition(edition: String?) {
        preferences.edit().putString(KEY_EDITION, edition).apply()
    }

    override suspend fun hasSavedData(): Boolean = preferences.contains(KEY_EDITION)

    override suspend fun clearSavedData() {
        preferences.edit().remove(KEY_EDITION).apply()
    }

    private fun storeSession(response: LoginResponse, sToken: String) {
        val entitlements = response.entitlements.orEmpty()
        // Under the same lock as logout and the refresh saves, so none of them can interleave
        // with the new session's write.
        synchronized(session) {
            preferences.edit()
                .putString(KEY_REGI_ID, response.userId)
                .putString(KEY_NYT_S, sToken)
                .putString(KEY_EMAIL, response.userName)
                .putStringSet(KEY_ENTITLEMENTS, entitlements)
                .putLong(KEY_SESSION_TIME, System.currentTimeMillis())
                .apply()
            session.value = Session(response.userId, sToken, entitlements)
        }
    }

    private fun readSession() = Session(
        preferences.getString(KEY_REGI_ID, null),
        preferences.getString(KEY_NYT_S, null),
        preferences.getStringSet(KEY_ENTITLEMENTS, null).orEmpty().toSet(),
    )

    data class Session(val regiId: String?, val sToken: String?, val entitlements: Set<String>)

    companion object {
        const val COOKING_SCOPE = "CKG"
        const val REGI_INTERFACE = "RegiCooking"
        private const val KEY_REGI_ID = "regi_id"
        private const val KEY_NYT_S = "NYT-S"
        private const val KEY_ENTITLEMENTS = "entitlements"
        private const val KEY_PURR = "nyt-purr"
        private const val KEY_EMAIL = "email"
        private const val KEY_SESSION_TIME = "session_time"
        private const val KEY_EDITION = "edition"
        private const val KEY_GDPR_LABEL = "gdpr_label"
        private const val KEY_FIRST_PARTY_LABEL = "first_party_label"
    }
}
