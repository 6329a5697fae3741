/*
 * Keeps a signed-in session fresh by sending the stored session cookie to a refresh endpoint,
 * either on a timer or on demand. A successful answer saves the returned cookie and passes its
 * entitlements to refresh listeners, while certain server error codes make logout listeners run. A
 * data-store poller drives the timed, non-forced refreshes, and it only starts once
 * restartSessionRefreshPolling is called. Every refresh goes through a ControlledRunner, which
 * cancels any earlier refresh still running. An override string in the data store, when it parses,
 * stands in for the network answer.
 */
package com.peltador.android.subauth.common.features.sessionRefresh

import android.content.res.Resources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.common.features.cookies.CookieMonster
import com.peltador.android.subauth.core.util.SubauthException
import com.peltador.android.subauth.common.network.response.SessionRefreshResponse
import com.peltador.android.subauth.core.util.ControlledRunner
import com.peltador.android.subauth.core.util.CoroutineDataStorePoller
import com.squareup.moshi.Moshi
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import retrofit2.Response
import unnamed.CookieProvider
import unnamed.Logger
import unnamed.NetworkConfig
import unnamed.OverrideResponseParser
import unnamed.PollIntervalParser
import unnamed.SessionRefreshApi
import unnamed.SessionRefresher

class SessionRefreshManager(
    private val resources: Resources,
    private val pollAPI: SessionRefreshApi,
    private val cookieProvider: CookieProvider,
    private val networkConfig: NetworkConfig,
    private val lireClientId: String,
    private val dataStore: DataStore<Preferences>,
    moshi: Moshi,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SessionRefresher {

    private val refreshListeners =
        ConcurrentLinkedQueue<SessionRefresher.RefreshListener>()
    private val logoutListeners = ConcurrentLinkedQueue<SessionRefresher.LogoutListener>()
    private val scope = CoroutineScope(ioDispatcher)
    private val controlledRunner = ControlledRunner<Unit>()
    /**
     * The poller is keyed on the cookie preference, and each tick runs a non-forced refresh.
     */
    private val poller =
        CoroutineDataStorePoller(dataStore, CookieMonster.cookieKey(), true, ioDispatcher) {
            sessionRefresh(false)
        }
    /**
     * Default interval: 6 hours, which is 21,600,000 ms.
     */
    private val pollIntervalMillis = 6.toDuration(DurationUnit.HOURS).inWholeMilliseconds
    private val responseAdapter = moshi.adapter(SessionRefreshResponse::class.java)

    private var pollingJob: Job? = null

    private suspend fun fetchSessionRefreshResult(
        convertedCookie: String,
        fields: Map<String, String>
    ): SessionRefreshResponse? {
        // Any exception from the override read, the call or the parsing is logged and turned into
        // null, so the caller applies nothing.
        return try {
            val result = getOverrideResult() ?:
            parseResponse(
                pollAPI.fetchSessionRefresh(fields, convertedCookie, lireClientId)
            )
            Logger.tag("SUBAUTH").d("Session refresh result: $result")
            result
        } catch (e: Exception) {
            Logger.tag("SUBAUTH").w(e, "Exception calling sessionRefreshAPI")
            null
        }
    }

    /**
     * Returns a result only when the preference exists and the parser accepts it; otherwise null
     * sends the caller on to the network.
     */
    private suspend fun getOverrideResult(): SessionRefreshResponse? {
        val data = dataStore.data.first()
        val override = data?.get(stringPreferencesKey("com.peltador.android.subauth.common_override_session_refresh"))
        if (override != null) {
            OverrideResponseParser.parse(resources, override)?.let {
                Logger.tag("SUBAUTH").d("Using overridden session refresh result")
                return it
            }
        }
        return null
    }

    /**
     * Null entitlements reach no listener, but an empty set is still delivered to each one.
     */
    private fun notifyListeners(entitlements: Set<String>?) {
        for (listener in refreshListeners) {
            entitlements?.let {
                listener.onRefresh(it)
            }
        }
    }

    /**
     * Only HTTP 200 uses the body. Any other code has its error body parsed into the same type, so
     * server errors in it can still trigger logout. For example, a 401 carrying an error code of
     * 207 would still force a logout. A non-200 response with no error body yields null.
     */
    private fun parseResponse(response: Response<SessionRefreshResponse?>): SessionRefreshResponse? {
        val code = response.code()
        if (code == 200) {
            return response.body()
        } else {
            Logger.tag("SUBAUTH").e("Session Refresh Error: HTTP Code($code)")
            response.errorBody()?.string()?.let {
                return responseAdapter.fromJson(it)
            }
        }
        return null
    }

    private suspend fun parseSessionRefreshResult(
        response: SessionRefreshResponse,
        nytSCookie: String
    ) {
        // Only the first error decides the outcome.
        val error = response.firstError
        if (error != null) {
            when (error.code) {
                // These error codes require the user to be logged out
                103, 207, 208 -> {
                    Logger.tag("SUBAUTH")
                        .e("Session Refresh Error: Force Logout. (${error.code}, ${error.errorMessage})")
                    for (listener in logoutListeners) {
                        listener.onForceLogout(error, nytSCookie)
                    }
                }
                else -> {
                    Logger.tag("SUBAUTH").w(
                        SubauthException(error.errorMessage),
                        "Unhandled Session Refresh Error. Do nothing. (${error.code}, ${error.errorMessage})"
                    )
                }
            }
        } else {
            // The value is null when the response lacks the cookie, and it is saved before
            // listeners hear of the refresh.
            val newCookie = response.findCookie("NYT-S")?.value
            cookieProvider.saveNytSCookie(newCookie)
            notifyListeners(response.entitlements)
        }
    }

    private suspend fun sessionRefresh(isForceRefresh: Boolean) {
        // Starting a refresh cancels one that is still in flight, so only the latest call applies
        // its result.
        controlledRunner.cancelPreviousThenRun {
            val nytSCookie = cookieProvider.nytSCookie()
            if (nytSCookie.isNullOrEmpty()) {
                Logger.tag("SUBAUTH").d("No NYT-S cookie. Skipping session refresh")
                return@cancelPreviousThenRun
            }

            // force_update is sent as the string "true" or "false", and agentID is added only when
            // the config supplies one.
            val fields: MutableMap<String, String> =
                mutableMapOf("force_update" to isForceRefresh.toString())
            networkConfig.agentId()?.let {
                fields["agentID"] = it
            }

            val convertedCookie = cookieProvider.convertCookie(nytSCookie)
            fetchSessionRefreshResult(convertedCookie, fields)
                ?.let { parseSessionRefreshResult(it, nytSCookie) }
        }
        // This runs outside the runner, so a forced call reaches the poller even when the refresh
        // was skipped for lack of a cookie or returned nothing.
        if (isForceRefresh) {
            poller.forceRefresh()
        }
    }

    /**
     * The earlier job is cancelled first so that only one polling flow runs. An override interval
     * is used only when it parses; otherwise the 21,600,000 ms default applies.
     */
    override suspend fun restartSessionRefreshPolling() {
        pollingJob?.cancel(CancellationException("Starting new session refresh polling job"))
        val data = dataStore.data.first()
        val pollInterval =
            data?.get(stringPreferencesKey("com.peltador.android.subauth.common_override_session_refresh_poll_interval"))
                ?.let {
                    PollIntervalParser.parse(it)
                }
        val intervalMillis = pollInterval?.millis ?: pollIntervalMillis
        pollingJob = poller.poll(intervalMillis).launchIn(scope)
    }

    override fun addLogoutListener(listener: SessionRefresher.LogoutListener) {
        logoutListeners.add(listener)
    }

    override fun addRefreshListener(listener: SessionRefresher.RefreshListener) {
        refreshListeners.add(listener)
    }

    /**
     * Delivers an empty entitlement set to each refresh listener without any network call.
     */
    override suspend fun notifyEmptyRefresh() {
        notifyListeners(emptySet())
    }

    override suspend fun forceSessionRefresh() {
        Logger.tag("SUBAUTH").i("Forcing Session Refresh")
        sessionRefresh(true)
    }

    companion object
}
