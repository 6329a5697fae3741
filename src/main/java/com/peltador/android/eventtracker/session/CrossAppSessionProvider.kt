/*
 * Supplies session IDs that several apps share through a cross-app key-value store, and keeps
 * per-app lifecycle hooks. Construction wires SessionStore, with migration from this app's default
 * preferences, together with LocalSessionIndex and SessionManager on one IO scope. It then
 * initializes the store in the background and registers a stop observer on the main thread.
 * getSession waits briefly for that initialization. Then, under the process-wide
 * SessionManager.lock, it extends the current session, asks the shared store, or falls back to
 * local rules. cleanup flushes state, unregisters the observer and cancels the scope.
 */
package com.peltador.android.eventtracker.session

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.migration.SessionMigration
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore
import com.squareup.moshi.Moshi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.RuntimeLogger
import unnamed.SessionProvider

/**
 * Session provider that coordinates session IDs across different apps.
 */
@Suppress("LongParameterList")
internal class CrossAppSessionProvider(
    private val context: Context,
    timeoutMillis: Long,
    crossAppSharedPreferences: DefaultCrossAppKeyValueStore,
    private val onSessionChanged: (suspend (String) -> Unit)? = null
) : SessionProvider {

    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
    /**
     * SupervisorJob keeps one failing child, such as initCrossApp, from cancelling the other
     * coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val sessionStore: SessionStore
    private val sessionManager: SessionManager
    private val initLatch = CountDownLatch(1)
    /**
     * Only getSession's latch wait reads this property. Inside init the constructor parameter of
     * the same name shadows it, so SessionManager receives the caller's timeoutMillis, not 2000.
     */
    private val timeoutMillis = 2000L
    private val lifecycleObserver = SessionStopObserver(this)
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val moshi = Moshi.Builder().build()
        val adapterProvider = { moshi.adapter(SessionData::class.java) }
        sessionStore = SessionStore(
            crossAppSharedStore = crossAppSharedPreferences,
            adapterProvider = adapterProvider,
            ownerApp = context.packageName,
            migration = SessionMigration(
                crossAppSharedStore = crossAppSharedPreferences,
                adapterProvider = adapterProvider,
                preferences = preferences,
                ownerApp = context.packageName
            )
        )
        val localSessionIndex = LocalSessionIndex(
            preferences = preferences,
            listener = onSessionChanged,
            scope = scope
        )
        sessionManager = SessionManager(
            sessionStore = sessionStore,
            localSessionIndex = localSessionIndex,
            timeoutMillis = timeoutMillis,
            ownerApp = context.packageName,
            scope = scope,
        )
        // initCrossApp and initialize run concurrently with no ordering between them, and the
        // latch tracks only initialize.
        scope.launch { initCrossApp(sessionStore) }
        val initJob = scope.launch { sessionStore.initialize() }
        // invokeOnCompletion fires on success, failure or cancellation, so the latch always opens
        // once the initialize job ends.
        initJob.invokeOnCompletion { initLatch.countDown() }
        // Observers are added on the main thread. When construction happens on any other thread,
        // the registration is posted and takes effect later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // We're already on the main thread, proceed
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        } else {
            mainHandler.post {
                lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    override fun getSessionId(): String? {
        return SessionManager.lock.withLock {
            // A blank stored ID is reported as null.
            sessionStore.currentSessionData()?.sessionId?.takeIf { it.isNotBlank() }
        }
    }

    override fun getSession(timestamp: Timestamp): Session {
        // Don't wait on the main thread to avoid blocking the UI.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                initLatch.await(timeoutMillis, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                // Restores the interrupt flag and continues without waiting any longer.
                Thread.currentThread().interrupt()
            }
        }
        return SessionManager.lock.withLock {
            with(sessionManager) {
                val currentSessionData = sessionStore.currentSessionData()
                // When isReusable returns false, the current data is extended in place through
                // updateSession and getOrCreate is not called. Otherwise, or when there is no
                // current data, the shared store decides.
                if (currentSessionData != null && !currentSessionData.isReusable(timestamp)) {
                    currentSessionData.updateSession(timestamp)
                } else {
                    // runCatching turns any exception from getOrCreate into null, which sends
                    // control to the local fallback below. runBlocking makes the suspend call
                    // synchronous while the lock is held.
                    runCatching {
                        runBlocking { sessionStore.getOrCreate(driftToleranceMs, timestamp) }
                    }
                        .getOrNull()
                        ?.let { result ->
                            if (result.isNew) {
                                adoptSharedSession(result.session(), timestamp)
                            } else {
                                result.session().updateSession(timestamp)
                            }
                        }
                        ?: run {
                            RuntimeLogger.run {
                                tag("ET2-SessionManager")
                                warn("SessionStore call failed, falling back to local session handling")
                            }
                            // The placeholder has a null sessionId, so the re-anchor branch below
                            // can never match it.
                            val cached = currentSessionData
                                ?: SessionData(
                                    sessionId = null,
                                    sessionTimestamp = null,
                                    lastEventTimestamp = Timestamp(0, true),
                                    ownerApp = ""
                                )
                            // Branch order matters. Take cached ID "abc", an estimated last event
                            // and a non-estimated timestamp: reAnchorLocally runs even if
                            // isReusable would also return true.
                            when {
                                // Re-anchor when the last event was estimated but the new timestamp is not
                                cached.sessionId?.isNotEmpty() == true
                                        && cached.lastEventTimestamp.isEstimated
                                        && timestamp.isEstimated.not() -> cached.reAnchorLocally(timestamp)

                                cached.isReusable(timestamp) -> cached.startNewSessionLocally(
                                    timestamp
                                )

                                else -> cached.updateSession(timestamp)
                            }
                        }
                }
            }
        }
    }

    override fun cleanup() {
        SessionManager.lock.withLock {
            with(sessionManager) {
                // This runs under the same lock as getSession, so the flush cannot interleave with
                // a session update.
                flushPendingLastEvent()
            }
        }
        // Remove lifecycle observer on main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        } else {
            mainHandler.post {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
        // Cancelling the scope also stops pending LocalSessionIndex listener callbacks, because
        // they were launched in this scope. Callbacks launched after this point do not run.
        scope.cancel()
        RuntimeLogger.run {
            tag("ET2-CrossAppSessionProvider")
            info("CrossAppSessionProvider cleaned up for ${context.packageName}")
        }
    }
}
