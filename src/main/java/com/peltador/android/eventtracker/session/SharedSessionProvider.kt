package com.peltador.android.eventtracker.session

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.SessionStore

/**
 * A session provider that shares session state across multiple apps via a ContentProvider.
 *
 * ## Session Continuation
 *
 * When an app queries a session that was created by another app:
 * - sessionIndex, sessionId, sessionTimestamp are preserved
 * - lastEventTimestamp is updated by the querying app
 *
 * ## Provider Selection
 *
 * Probes provider authorities in the given order. Among the reachable providers, the one
 * holding the most recently active session wins; otherwise the first reachable one is used.
 *
 * @param context Android context for ContentResolver access
 * @param sessionLength Session timeout in milliseconds
 * @param providerAuthorities List of ContentProvider authorities to try in order.
 * @param sessionIdCookieSetter Optional suspend callback invoked when a new session ID is discovered
 */
class SharedSessionProvider(
    private val context: Context,
    private val sessionLength: Long,
    private val providerAuthorities: List<String>,
    private val sessionIdCookieSetter: (suspend (String) -> Unit)?,
) : SessionProvider {
    private val resolver = context.contentResolver
    private val packageName = context.packageName
    /**
     * The same scope runs initialization and the cookie setter callbacks.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var lastSessionId: String? = null

    // Provider resolved during initialization; null until resolved or when unavailable
    @Volatile
    private var _resolvedProvider: ResolvedProvider? = null

    @Volatile
    private var _isClosed = false

    private val resolvedLatch = CountDownLatch(1)
    private val initTimeoutMs = 2000L

    /**
     * Single holder for all local session state. Only mutated within sessionLock.
     */
    private val localHolder = LocalSessionHolder()

    @Volatile
    private var lastRefreshMillis: Long = 0L

    private val cacheRefreshIntervalMs: Long = 50L

    /**
     * Started at construction, so onChange and its lock wait run off the main thread.
     */
    private val observerThread = HandlerThread("SharedSession-Observer").apply { start() }

    private val observer =
        object : ContentObserver(Handler(observerThread.looper)) {
            override fun onChange(selfChange: Boolean) {
                // Changes this process caused itself are ignored, since local state already
                // reflects them.
                if (selfChange) return
                val now = System.currentTimeMillis()
                // Drops notifications that arrive within 50 ms of the last accepted one. For
                // example, changes at 0, 30 and 60 ms refresh at 0 and 60, and the one at 30 is
                // skipped. Because lastRefreshMillis starts at 0, the first change always passes.
                if (now - lastRefreshMillis < cacheRefreshIntervalMs) return
                lastRefreshMillis = now
                refreshSession()
                Logger.tag(TAG).debug("Session changed by another app, cache refreshed")
            }
        }

    /**
     * Holds the current local session data.
     */
    private class LocalSessionHolder {
        @Volatile
        var current: SessionData? = null

        fun updateLastEvent(timestamp: Timestamp) {
            // This does nothing when there is no current session.
            current = current?.copy(lastEventTimestamp = timestamp)
        }
    }

    /** Resolved provider state — authority and URI established together. */
    private data class ResolvedProvider(
        val authority: String,
        val uri: Uri,
    )

    init {
        scope
            .launch {
                initialize()
            }.invokeOnCompletion {
                // invokeOnCompletion runs on success, failure and cancellation alike. Waiters in
                // getSession are therefore always released, even when initialize throws.
                resolvedLatch.countDown()
            }
    }

    /**
     * Start or continue a session, using the shared provider when available.
     * Off the main thread, waits briefly for provider resolution first.
     */
    override fun getSession(currentTimeStamp: Timestamp): Session {
        // The main thread never waits, so it is never blocked for up to initTimeoutMs. Before
        // resolution, _resolvedProvider is null and the call falls through to local session
        // handling.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                // A false return on timeout is ignored. The call proceeds with whatever provider,
                // if any, has been resolved by then.
                resolvedLatch.await(initTimeoutMs, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag that await cleared, then continues without waiting
                // further.
                Thread.currentThread().interrupt()
            }
        }

        return sessionLock.withLock {
            val localSession = localHolder.current
            if (localSession != null &&
                !isSessionExpired(
                    localSession.sessionIndex,
                    localSession.lastEventTimestamp,
                    currentTimeStamp,
                )
            ) {
                continueSession(localSession, currentTimeStamp)
            } else {
                val result = getOrCreateSession(currentTimeStamp)
                if (result != null) {
                    // Provider data replaces local state before continueSession updates its
                    // lastEvent.
                    localHolder.current = result.data
                    if (result.newSessionCreated) {
                        startProviderSession(result.data, currentTimeStamp)
                    } else {
                        continueSession(result.data, currentTimeStamp)
                    }
                } else {
                    Logger.tag(TAG).warn("Provider call failed, falling back to local session handling")
                    // With no local session, this placeholder has index 0, so it is always expired
                    // and startLocalSession begins at index 1.
                    val data =
                        localSession ?: SessionData(
                            sessionIndex = 0L,
                            sessionId = null,
                            sessionTimestamp = null,
                            lastEventTimestamp = Timestamp(0L, true),
                            ownerApp = "",
                        )
                    if (isSessionExpired(data.sessionIndex, data.lastEventTimestamp, currentTimeStamp)) {
                        startLocalSession(data, currentTimeStamp)
                    } else {
                        continueSession(data, currentTimeStamp)
                    }
                }
            }
        }
    }

    /**
     * Call the provider to get an existing session or create a new one.
     * Returns both the session data and whether a new session was created,
     * so the caller doesn't need a separate flag.
     */
    private fun getOrCreateSession(currentTimeStamp: Timestamp): GetOrCreateResult? {
        val provider = _resolvedProvider ?: return null
        return try {
            val extras =
                Bundle().apply {
                    putLong("session_length", sessionLength)
                    putLong("current_timestamp", currentTimeStamp.value)
                    // The timestamp type is sent as 1 or 0, the same encoding readSession decodes.
                    putInt(
                        "current_timestamp_type",
                        if (currentTimeStamp.type) 1 else 0,
                    )
                    putString("caller_package", packageName)
                    putString("provider_authority", provider.authority)
                }
            val result = resolver.call(provider.uri, "getOrCreateSession", null, extras)
            if (result != null) {
                val sessionData =
                    SessionData(
                        sessionIndex = result.getLong("session_index"),
                        sessionId = result.getString("session_id"),
                        sessionTimestamp =
                            result
                                .getLong("session_time_value")
                                .takeIf { it > 0 }
                                ?.let {
                                    Timestamp(
                                        it,
                                        result.getBoolean("session_time_type", true),
                                    )
                                },
                        lastEventTimestamp =
                            Timestamp(
                                result.getLong("last_event_time_value"),
                                result.getBoolean("last_event_time_type", true),
                            ),
                        ownerApp = result.getString("owner_app") ?: "",
                    )
                GetOrCreateResult(
                    data = sessionData,
                    newSessionCreated = result.getBoolean("new_session_created", false),
                )
            } else {
                // A null Bundle from the provider is treated like a failure, and the caller falls
                // back to local handling.
                null
            }
        } catch (e: Exception) {
            Logger.tag(TAG).error(e, "Failed to call provider getOrCreateSession")
            null
        }
    }

    /**
     * Result of getOrCreateSession — contains both session data and creation flag.
     */
    private data class GetOrCreateResult(
        val data: SessionData,
        val newSessionCreated: Boolean,
    )

    /**
     * Continue an existing session with updated lastEvent timestamp.
     */
    private fun continueSession(
        sessionData: SessionData,
        currentTimeStamp: Timestamp,
    ): Session {
        Logger
            .tag(TAG)
            .debug(
                "Continuing session ${sessionData.sessionIndex}, " +
                    "updating lastEvent from ${sessionData.lastEventTimestamp.value} " +
                    "to ${currentTimeStamp.value}",
            )

        // Update lastEvent in the provider
        updateLastEvent(currentTimeStamp)

        // Update local holder
        localHolder.updateLastEvent(currentTimeStamp)

        // Notify the cookie setter if the session ID changed
        sessionData.sessionId?.let { notifySessionId(it) }

        val session =
            Session(
                started = sessionData.sessionTimestamp ?: currentTimeStamp,
                id = sessionData.sessionId,
                index = sessionData.sessionIndex.toInt(),
            )

        Logger
            .tag(TAG)
            .debug(
                "Session [${session.index}, ${session.started}, ${session.id}], " +
                    "owner=${sessionData.ownerApp}",
            )

        return session
    }

    /**
     * Probe all provider authorities in order. Prefers the reachable provider holding the
     * most recently active session; otherwise the first reachable provider is used.
     *
     * @return Authority of the chosen provider, or null if none found.
     */
    private fun probeProviders(): String? {
        Logger
            .tag(TAG)
            .debug("Probing for available providers in order: $providerAuthorities")
        val now = System.currentTimeMillis()
        var bestConnected: String? = null
        var best: String? = null
        var bestLastEvent = 0L

        for (authority in providerAuthorities) {
            val data = queryProvider(authority) ?: continue
            // Records the first reachable authority even when its session is inactive, as the
            // fallback choice.
            if (best == null) best = authority

            val lastEventMs = data.lastEventTimestamp.value
            // Active means a real session (index not 0) whose last event is no older than
            // sessionLength by wall clock. For example, with sessionLength 1800000, an event
            // 600000 ms ago is active and one 1800001 ms ago is not.
            val isActive = data.sessionIndex != 0L && (now - lastEventMs) <= sessionLength

            // Strict > means that on equal lastEvent values the earlier authority in the list
            // keeps the win.
            if (isActive && lastEventMs > bestLastEvent) {
                bestConnected = authority
                bestLastEvent = lastEventMs
            }
        }

        val resolved = bestConnected ?: best
        if (bestConnected != null) {
            Logger
                .tag(TAG)
                .debug("Using provider with active session: $bestConnected")
        } else if (best != null) {
            Logger
                .tag(TAG)
                .debug("No active session found, using first available provider: $best")
        } else {
            Logger
                .tag(TAG)
                .warn("No providers available from list: $providerAuthorities")
        }
        return resolved
    }

    /**
     * Start a session that the provider created — notify and record it.
     */
    private fun startProviderSession(
        sessionData: SessionData,
        currentTimeStamp: Timestamp,
    ): Session {
        val sessionId = sessionData.sessionId
        sessionId?.let { notifySessionId(it) }
        // When the provider supplies no session start time, the current event time is used.
        val sessionTimestamp = sessionData.sessionTimestamp ?: currentTimeStamp
        val session =
            Session(
                started = sessionTimestamp,
                id = sessionId,
                index = sessionData.sessionIndex.toInt(),
            )
        SessionStore.onSessionStarted(currentTimeStamp, session)

        Logger
            .tag(TAG)
            .debug(
                "New session from provider: index=${sessionData.sessionIndex}, " +
                    "id=${sessionData.sessionId}, owner=${sessionData.ownerApp}",
            )
        return session
    }

    /**
     * Check if a session is expired.
     */
    private fun isSessionExpired(
        sessionIndex: Long,
        lastEventTimeStamp: Timestamp,
        currentEventTimeStamp: Timestamp,
    ): Boolean = sessionIndex == 0L || currentEventTimeStamp.value - lastEventTimeStamp.value > sessionLength

    /**
     * Notify sessionIdCookieSetter if the session ID has changed.
     * The suspend setter is run on [scope] rather than on the caller's thread.
     */
    private fun notifySessionId(sessionId: String) {
        // The setter is only invoked when the ID differs from the last one seen. lastSessionId is
        // updated before the setter runs, so a failing setter is not retried for the same ID.
        if (lastSessionId != sessionId) {
            lastSessionId = sessionId
            sessionIdCookieSetter?.let { setter ->
                scope.launch {
                    try {
                        Logger
                            .tag(TAG)
                            .debug("Notifying sessionIdCookieSetter of session: $sessionId")
                        setter(sessionId)
                    } catch (e: CancellationException) {
                        // Re-throw CancellationException - never swallow it
                        throw e
                    } catch (e: Exception) {
                        Logger.tag(TAG).error(e, "sessionIdCookieSetter failed")
                    }
                }
            }
        }
    }

    /**
     * Read a single SessionData row from a cursor.
     */
    private fun readSession(cursor: Cursor): SessionData? {
        // Only the first row is read; an empty cursor yields null.
        if (!cursor.moveToFirst()) return null
        val sessionIndex = cursor.getLong(cursor.getColumnIndexOrThrow("session_index"))
        val sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"))
        val sessionTimeValue = cursor.getLong(cursor.getColumnIndexOrThrow("session_time_value"))
        val sessionTimeType =
            cursor.getInt(
                cursor.getColumnIndexOrThrow("session_time_type"),
            ) == 1
        val lastEventValue = cursor.getLong(cursor.getColumnIndexOrThrow("last_event_time_value"))
        val lastEventType =
            cursor.getInt(
                cursor.getColumnIndexOrThrow("last_event_time_type"),
            ) == 1
        val ownerApp = cursor.getString(cursor.getColumnIndexOrThrow("owner_app"))

        return SessionData(
            sessionIndex = sessionIndex,
            sessionId = sessionId,
            sessionTimestamp = if (sessionTimeValue > 0) Timestamp(sessionTimeValue, sessionTimeType) else null,
            lastEventTimestamp = Timestamp(lastEventValue, lastEventType),
            ownerApp = ownerApp!!,
        )
    }

    /**
     * Query session data directly from a specific provider authority.
     * Returns null if the provider is not installed or does not respond.
     * Used only during [probeProviders] — not for ongoing session reads.
     */
    private fun queryProvider(authority: String): SessionData? {
        return try {
            val uri = SessionContentProvider.buildUri(authority)
            val cursor =
                resolver.query(
                    uri,
                    SessionContentProvider.COLUMNS,
                    null,
                    null,
                    null,
                )
            // A null cursor is not a failure: the provider still counts as reachable.
            val result = cursor?.use { readSession(it) }

            // Verify that an observer can be registered on this provider's URI.
            val handler = Handler(Looper.getMainLooper())
            val noOpObserver =
                object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean) {}
                }
            try {
                // A provider that answers queries but rejects observers is treated as unreachable,
                // because initialize needs an observer on the chosen URI.
                resolver.registerContentObserver(uri, true, noOpObserver)
                resolver.unregisterContentObserver(noOpObserver)
            } catch (e: Exception) {
                Logger
                    .tag(TAG)
                    .debug("Provider $authority query succeeded but observer registration failed: ${e.message}")
                return null
            }

            Logger
                .tag(TAG)
                .debug("Provider $authority is reachable, sessionIndex=${result?.sessionIndex}")
            // A reachable provider with no row gets an index-0 placeholder, so it can serve as the
            // fallback choice but is never active.
            result ?: SessionData(
                sessionIndex = 0L,
                sessionId = null,
                sessionTimestamp = null,
                lastEventTimestamp = Timestamp(0L, true),
                ownerApp = "",
            )
        } catch (e: Exception) {
            Logger
                .tag(TAG)
                .debug("Provider $authority not available: ${e.message}")
            null
        }
    }

    /**
     * Read the current session state directly from the resolved provider.
     */
    private fun readCurrentSession(): SessionData? {
        val provider = _resolvedProvider ?: return null
        return try {
            val cursor =
                resolver.query(
                    provider.uri,
                    SessionContentProvider.COLUMNS,
                    null,
                    null,
                    null,
                )
            cursor?.use { readSession(it) }
        } catch (e: Exception) {
            Logger.tag(TAG).error(e, "Failed to query session from provider")
            null
        }
    }

    /**
     * Refresh session info from provider when notified of changes from other apps.
     * Notifies only if the session ID has changed.
     */
    private fun refreshSession() {
        sessionLock.withLock {
            val oldSessionId = localHolder.current?.sessionId
            val newData = readCurrentSession()
            if (newData != null) {
                // Provider data replaces local state whenever the read succeeds, even if the
                // session ID is unchanged.
                localHolder.current = newData
                if (newData.sessionId != null && oldSessionId != newData.sessionId) {
                    if (lastSessionId != newData.sessionId) {
                        notifySessionId(newData.sessionId)
                    }
                }
            }
        }
    }

    /**
     * Initialize the provider by resolving it from the authority list and registering the observer.
     * Chooses a provider via [probeProviders]. If none are available, logs a warning and returns,
     * so all operations fall back to local sessions.
     */
    private fun initialize() {
        val bestAuthority = probeProviders()
        if (bestAuthority == null) {
            Logger
                .tag(TAG)
                .warn(
                    "No SharedSessionProvider found. Tried authorities: $providerAuthorities. " +
                        "Falling back to local session provider.",
                )
            return
        }
        val uri = SessionContentProvider.buildUri(bestAuthority)
        Logger
            .tag(TAG)
            .debug("Using SharedSessionProvider with authority: $bestAuthority")

        if (_isClosed) return

        try {
            // The observer is registered before _resolvedProvider is published. If registration
            // fails, the provider is never used.
            resolver.registerContentObserver(uri, true, observer)
        } catch (e: Exception) {
            Logger.tag(TAG).error(e, "Failed to register ContentObserver for $bestAuthority, will use local sessions")
            return
        }

        // From here, getOrCreateSession, updateLastEvent and writes target this provider.
        _resolvedProvider = ResolvedProvider(bestAuthority, uri)

        // Sync any pre-resolution local session to the provider.
        // Now that _resolvedProvider is set, syncLocalSession can write to the correct provider.
        syncLocalSession()

        try {
            // Runs after the sync, so the local holder picks up the provider row, including
            // anything the sync just wrote.
            refreshSession()
        } catch (e: Exception) {
            Logger.tag(TAG).error(e, "Failed to initialize SharedSessionProvider, will use local sessions")
            unregisterObserver()
            // Clearing the provider sends all later calls back to local session handling.
            _resolvedProvider = null
            return
        }

        if (_isClosed) {
            unregisterObserver()
            _resolvedProvider = null
            return
        }

        Logger
            .tag(TAG)
            .debug("SharedSessionProvider initialized for $packageName")
    }

    private fun unregisterObserver() {
        try {
            resolver.unregisterContentObserver(observer)
        } catch (e: Exception) {
            Logger.tag(TAG).error(e, "Failed to unregister ContentObserver")
        }
    }

    /**
     * Start a new session locally when the provider call failed (fallback mode).
     * The session data is written to the provider if one is resolved.
     */
    private fun startLocalSession(
        currentData: SessionData,
        currentTimeStamp: Timestamp,
    ): Session {
        // The new index continues from the last known one, so 0 becomes 1 and 4 becomes 5.
        val newIndex = currentData.sessionIndex + 1L
        val newId = UUID.randomUUID().toString()

        // This is a no-op when no provider is resolved; the local holder below is updated either
        // way.
        writeSessionToProvider(
            sessionIndex = newIndex,
            sessionId = newId,
            sessionTimestamp = currentTimeStamp,
            lastEventTimestamp = currentTimeStamp,
            ownerApp = packageName,
        )
        localHolder.current =
            SessionData(
                sessionIndex = newIndex,
                sessionId = newId,
                sessionTimestamp = currentTimeStamp,
                lastEventTimestamp = currentTimeStamp,
                ownerApp = packageName,
            )

        notifySessionId(newId)

        val session =
            Session(
                started = currentTimeStamp,
                id = newId,
                index = newIndex.toInt(),
            )
        SessionStore.onSessionStarted(currentTimeStamp, session)

        Logger
            .tag(TAG)
            .debug(
                "New session started LOCALLY by $packageName (fallback): " +
                    "index=$newIndex, id=$newId",
            )
        return session
    }

    /**
     * Sync any pre-resolution local session to the provider so other apps
     * can see the correct index and continue from it.
     *
     * Only writes when the provider has no session (no data or index 0).
     */
    private fun syncLocalSession() {
        val localSession = localHolder.current
        // Only a real local session (nonzero index with an ID) is pushed.
        if (localSession == null || localSession.sessionIndex == 0L || localSession.sessionId == null) return

        try {
            val providerData = readCurrentSession()
            // An existing provider session is never overwritten; the sync only fills an empty
            // provider.
            if (providerData == null || providerData.sessionIndex == 0L) {
                Logger
                    .tag(TAG)
                    .debug("Syncing pre-resolution local session to provider: index=${localSession.sessionIndex}")
                writeSessionToProvider(
                    sessionIndex = localSession.sessionIndex,
                    sessionId = localSession.sessionId,
                    sessionTimestamp = localSession.sessionTimestamp ?: localSession.lastEventTimestamp,
                    lastEventTimestamp = localSession.lastEventTimestamp,
                    ownerApp = localSession.ownerApp,
                )
            }
        } catch (e: Exception) {
            Logger.tag(TAG).error(e, "Failed to sync local session to provider")
        }
    }

    /**
     * Update the lastEvent timestamp in the provider (partial update).
     * Targets the provider chosen during probing.
     */
    private fun updateLastEvent(lastEventTimestamp: Timestamp) {
        val provider = _resolvedProvider ?: return
        try {
            val values =
                ContentValues().apply {
                    put("last_event_time_value", lastEventTimestamp.value)
                    put("last_event_time_type", if (lastEventTimestamp.type) 1 else 0)
                }
            val rowsAffected = resolver.update(provider.uri, values, null, null)
            Logger
                .tag(TAG)
                .debug("Updated lastEvent in provider ${provider.authority}: $rowsAffected rows affected")
        } catch (e: Exception) {
            Logger
                .tag(TAG)
                .error(e, "Failed to update last event timestamp in provider ${provider.authority}")
        }
    }

    /**
     * Write the full session data to the provider.
     * Targets the provider chosen during probing.
     */
    private fun writeSessionToProvider(
        sessionIndex: Long,
        sessionId: String,
        sessionTimestamp: Timestamp,
        lastEventTimestamp: Timestamp,
        ownerApp: String,
    ) {
        val provider = _resolvedProvider ?: return
        try {
            val values =
                ContentValues().apply {
                    put("session_index", sessionIndex)
                    put("session_id", sessionId)
                    put("session_time_value", sessionTimestamp.value)
                    put("session_time_type", if (sessionTimestamp.type) 1 else 0)
                    put("last_event_time_value", lastEventTimestamp.value)
                    put("last_event_time_type", if (lastEventTimestamp.type) 1 else 0)
                    put("owner_app", ownerApp)
                }
            val rowsAffected = resolver.update(provider.uri, values, null, null)
            Logger
                .tag(TAG)
                .debug(
                    "Updated full session in provider ${provider.authority}: $rowsAffected rows affected, " +
                        "new index=$sessionIndex",
                )
        } catch (e: Exception) {
            Logger.tag(TAG).error(e, "Failed to update session in provider ${provider.authority}")
        }
    }

    companion object {
        private const val TAG = "ET2-SharedSessionProvider"
        /**
         * The lock lives in the companion object, so every instance in the process shares it.
         * getSession and refreshSession on the observer thread are therefore serialized even
         * across instances, and the provider IPC inside them runs while the lock is held.
         */
        private val sessionLock = ReentrantLock()
    }

    /**
     * Session data as stored in the provider.
     */
    data class SessionData(
        val sessionIndex: Long,
        val sessionId: String?,
        val sessionTimestamp: Timestamp?,
        val lastEventTimestamp: Timestamp,
        val ownerApp: String,
    )
}
