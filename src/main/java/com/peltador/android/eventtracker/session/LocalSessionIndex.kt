package com.peltador.android.eventtracker.session

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SessionIndexState

/**
 * Persists a monotonic session index across process restarts. The counter is bumped whenever
 * the shared session ID observed by this app changes, or when no index has been stored yet.
 */
internal class LocalSessionIndex(
    private val preferences: SharedPreferences,
    private val listener: (suspend (String) -> Unit)?,
    private val scope: CoroutineScope
) {
    companion object {
        private const val KEY_SESSION_INDEX = "com.peltador.android.eventtracker.KEY_SESSION_INDEX"
        private const val LOCAL_OBSERVED_SHARED_SESSION_KEY =
            "com.peltador.android.eventtracker.LOCAL_OBSERVED_SHARED_SESSION_ID"
    }

    /**
     * These fields are volatile so reads from other threads see the latest assignment.
     */
    @Volatile
    private var lastIndex: Int? = null

    @Volatile
    private var observedSessionId: String? = null

    @Volatile
    private var cachedIndex: SessionIndexState? = null
    fun lastSessionIndex(): Int? = lastIndex

    fun notifySessionIdChanged(sessionId: String) {
        // Empty IDs are ignored and a repeated ID does not re-fire the listener. The callback runs
        // in scope, not on the caller's thread.
        if (sessionId.isNotEmpty() && observedSessionId != sessionId) {
            observedSessionId = sessionId
            listener?.let { callback ->
                scope.launch { callback(sessionId) }
            }
        }
    }


    /**
     * Increments the session index when this local app detects that the shared session ID
     * has changed, or when no index has been stored yet.
     *
     * @param sessionId ID of the shared session being observed.
     * @return the updated session index.
     */
    fun nextSessionIndex(sessionId: String?): Int {
        // Preferences are read only on the first call. Later calls work from the in-memory state.
        val cached = cachedIndex ?: SessionIndexState(
            preferences.getLong(KEY_SESSION_INDEX, 0L),
            preferences.getString(LOCAL_OBSERVED_SHARED_SESSION_KEY, null)
        ).also { cachedIndex = it }
        val previousIndex = cached.index
        val previousObserved = cached.observedId
        // && binds tighter than ||, so this increments when no index is stored, or when both IDs
        // are known and differ. Example: stored (3, "a") with "b" gives 4, and with null stays 3.
        // A first call with (0, null) and "a" gives 1.
        val shouldIncrement = previousIndex == 0L || sessionId != null && previousObserved != null && sessionId != previousObserved
        val updatedIndex = if (shouldIncrement) previousIndex.inc() else previousIndex
        // A null sessionId keeps the previously observed ID.
        val updatedObserved = sessionId ?: previousObserved
        val updated = SessionIndexState(updatedIndex, updatedObserved)
        if (updated != cached) {
            // commit = true writes synchronously, and only keys whose values changed are written.
            preferences.edit(commit = true) {
                if (updatedIndex != previousIndex) {
                    putLong(KEY_SESSION_INDEX, updatedIndex)
                }
                // The stored observed ID is never cleared, only replaced.
                if (updatedObserved != previousObserved && updatedObserved != null) {
                    putString(LOCAL_OBSERVED_SHARED_SESSION_KEY, updatedObserved)
                }
            }
            cachedIndex = updated
        }
        // toInt keeps only the low 32 bits of the Long counter.
        return updatedIndex.toInt().also { lastIndex = it }
    }


}
