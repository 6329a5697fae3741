/*
 * Reads and writes the shared "session" record through a compare-and-set on its generation,
 * retrying up to five times when another writer wins. getOrCreate reads with migration, lets
 * updateSession build the next state and writes it back. updateLastEvent only moves the last event
 * timestamp of an existing record forward. currentSessionData decodes the store's current state
 * without a read call.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.migration.SessionMigration
import unnamed.Logger
import unnamed.SessionDraft
import unnamed.SessionMapper
import unnamed.SessionOutcome
import unnamed.SharedStore
import unnamed.WriteConflict
import unnamed.WriteSuccess
import unnamed.updateSession

// Owns store I/O, serialization, retry loops, and CAS orchestration.
//
//   - Read session from [SharedStore] with optional migration
//   - Conditionally update session state with write-conflict retry
//   - Create new sessions
internal class SessionStore(
    val sharedStore: SharedStore,
    val sessionMapper: SessionMapper,
    val storeKey: String,
    private val clock: () -> Long = { System.currentTimeMillis() },
    val migration: SessionMigration,
) {

    suspend fun getOrCreate(sessionStartMs: Long, currentBootTs: Timestamp): SessionOutcome? {
        var lastResult: SessionDraft? = null
        var attempt = 0
        while (attempt < 5) {
            val current = migration.readCurrentWithMigration()
            val currentSession = current?.let { sessionMapper.decode(it) }
            // With no stored record the expected generation is 0, which is the value the
            // compare-and-set checks against.
            val expectedGeneration = current?.generation ?: 0L
            val result = updateSession(currentSession, sessionStartMs, currentBootTs, storeKey, clock)
            val writeResult = sessionMapper.encode(result.sessionData, clock(), storeKey)
            // Listeners are notified only when updateSession reports a change, but an unchanged
            // draft is still written.
            val notifyChange = !result.isUnchanged
            when (sharedStore.compareAndSet("session", expectedGeneration, writeResult, notifyChange)) {
                is WriteSuccess -> {
                    lastResult = result
                    break
                }

                is WriteConflict -> {
                    Logger.tag("SessionStore").debug("getOrCreate conflict on attempt %d; retrying", attempt)
                    attempt++
                }
            }
        }
        // After five conflicts lastResult is still null, so the caller gets null instead of a
        // session.
        val finalResult = lastResult ?: run {
            Logger.tag("SessionStore").warn("getOrCreate exhausted %d retries", 5)
            return null
        }
        // attempt counts the conflicts before success, so this logs 0 when the first write wins.
        Logger.tag("SessionStore").debug(
            "getOrCreate succeeded on attempt %d: newSession=%b, id=%s",
            attempt,
            finalResult.isNewSession,
            finalResult.sessionData.sessionId,
        )
        return SessionOutcome(finalResult.sessionData, finalResult.isNewSession)
    }

    suspend fun updateLastEvent(eventTs: Timestamp): Boolean {
        for (attempt in 1..5) {
            when (attemptUpdateLastEvent(eventTs)) {
                true -> {
                    return true
                }

                false -> {
                    return false
                }

                // null means the write lost a race, so the read and checks repeat; after five such
                // losses the result is false.
                null -> { }
            }
        }
        return false
    }

    // Returns false when nothing should be written, true on a successful write and null on a lost
    // compare-and-set.
    private suspend fun attemptUpdateLastEvent(eventTs: Timestamp): Boolean? {
        val readResult = sharedStore.readValue("session")
            ?: return false
        val current = sessionMapper.decode(readResult)
        if (current == null || current.lastEventTimestamp.fromBootEpoch != eventTs.fromBootEpoch) {
            return false
        }
        // Only a strictly newer time advances the record: with 1000 stored, an incoming 1000
        // returns false and an incoming 1001 is written.
        if (eventTs.value <= current.lastEventTimestamp.value) {
            return false
        }
        val updated = current.copy(lastEventTimestamp = eventTs)
        val writeResult = sessionMapper.encode(updated, clock(), storeKey)
        return when (sharedStore.compareAndSet("session", readResult.generation, writeResult, true)) {
            is WriteSuccess -> true
            else -> null
        }
    }

    fun currentSessionData(): SessionData? =
        sharedStore.state.value["session"]?.let { sessionMapper.decode(it) }
}
