package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LogState
import unnamed.Logger
import unnamed.SessionCallbacks
import unnamed.WriteSuccess
import unnamed.generateSessionId
import unnamed.millis

// Manages session state including rollover, re-anchoring, and shared session adoption.
//
//   -  current session validity
//   -  gate on mixed time sources
//   -  new-session generation
//   -  shared session adoption from cross-app store
//   -  session re-anchoring
//
// Store I/O delegates to [com.peltador.android.eventtracker.session.SessionStore].
// Session index operations delegate to [com.peltador.android.eventtracker.session.LocalSessionIndex].
internal class SessionManager(
    private val store: SessionStore,
    private val sessionIndex: LocalSessionIndex,
    private val driftToleranceMs: Long,
    private val owner: String,
    private val scope: CoroutineScope,
    private val clock: () -> Long = { System.currentTimeMillis() },
    // Minimum interval between store writes of the last event timestamp. Updates in between
    // are kept locally and the latest one is flushed once this interval elapses.
    private val flushDelayMs: Long = 5_000,
) {

    // Newest accepted event timestamp not yet written to the store; a flush clears it, and each
    // newer event overwrites it.
    private var pendingLastEvent: Timestamp? = null
    private var pendingFlushJob: Job? = null
    // Starts at 0, so the first accepted event is flushed at once because clock() minus 0 exceeds
    // any normal flushDelayMs.
    private var lastIpcTimeMs: Long = 0L

    // Skipped-event logs repeat only when the reason or either time source changes; an accepted
    // event resets this.
    private var lastLogState: LogState? = null

    private var currentSession: Session? = null

    // Recompute the session for a new event. Returns a [Session] with the correct index,
    // sessionTimestamp, and sessionId; the new last event timestamp is flushed to the store
    // right away or once the flush interval has elapsed.
    fun updateSession(sessionState: SessionData, incomingTimestamp: Timestamp): Session {
        // A rejected event leaves this as the incoming state, so the session is built from the
        // stored lastEventTimestamp.
        var updated = sessionState

        // Gate on same time source and monotonicity before comparing wall-clock values
        if (
            incomingTimestamp.fromBootEpoch != sessionState.lastEventTimestamp.fromBootEpoch ||
            incomingTimestamp.value <= sessionState.lastEventTimestamp.value
        ) {
            // The time-source mismatch wins when an event is both from another source and older.
            val reason = when {
                incomingTimestamp.fromBootEpoch != sessionState.lastEventTimestamp.fromBootEpoch ->
                    "mixed time source"

                else -> "stale event"
            }
            val state = LogState(
                reason, incomingTimestamp.fromBootEpoch, sessionState.lastEventTimestamp.fromBootEpoch,
            )
            if (state != lastLogState) {
                lastLogState = state
                Logger.tag("ET2-SessionManager")
                    .info("Continuing shared session ${sessionState.sessionId}, ignoring $reason (current=${incomingTimestamp.millis}, lastEvent=${sessionState.lastEventTimestamp.millis})")
            }
            // Keep existing lastEventTimestamp
        } else {
            lastLogState = null

            updated = sessionState.copy(
                lastEventTimestamp = incomingTimestamp,
            )

            // Only the latest value is kept; earlier pending timestamps are never written.
            pendingLastEvent = incomingTimestamp

            // Example: flushDelayMs 5000, last flush at 10_000, now 12_000: elapsed is 2000, so a
            // job waits the remaining 3000.
            val elapsedSinceLastIpcMs = clock() - lastIpcTimeMs
            if (elapsedSinceLastIpcMs >= flushDelayMs) {
                flushPendingLastEvent()
            } else {
                // At most one timer runs; later events only replace pendingLastEvent and are
                // written by that job.
                if (pendingFlushJob?.isActive != true) {
                    val delayMs = flushDelayMs - elapsedSinceLastIpcMs
                    pendingFlushJob = scope.launch { scheduleLastEventIpc(delayMs) }
                }
            }
        }

        val sessionId = updated.sessionId
        // The index is notified only when the id differs from the one last observed.
        if (sessionId != null && sessionIndex.observedSessionId != sessionId) {
            sessionIndex.onSessionIdObserved(sessionId)
        }

        // A state without sessionTimestamp takes the incoming event time as the session start.
        val sessionTimestamp = updated.sessionTimestamp ?: incomingTimestamp
        val sessionIndexValue = sessionIndex.nextSessionIndex(sessionId)
        val sessionObject = Session(
            index = sessionIndexValue,
            sessionTimestamp = sessionTimestamp,
            sessionId = sessionId,
        )
        // Logged only when the result differs from the last returned session.
        if (sessionObject != currentSession) {
            currentSession = sessionObject
            Logger.tag("ET2-SessionManager")
                .debug("Session [$sessionIndexValue, $sessionTimestamp, $sessionId], owner=${updated.ownerApp}")
        }
        return sessionObject
    }

    // Flushes the latest accumulated [pendingLastEvent] to the store immediately.
    // Safe to call spuriously — no-op if [pendingLastEvent] is null.
    fun flushPendingLastEvent() {
        // With nothing pending, returns without resetting the flush interval.
        val event = pendingLastEvent ?: return
        pendingLastEvent = null
        // This flush writes the pending value, so a waiting timer has nothing left to write.
        pendingFlushJob?.cancel()
        pendingFlushJob = null

        val now = clock()
        val elapsedSinceLastIpcMs = now - lastIpcTimeMs
        // The interval counts from the start of this flush, not from when the store write
        // completes.
        lastIpcTimeMs = now

        val sessionData = store.currentSessionData()
        val sessionId = sessionData?.sessionId
        // Index for the log only: the cached index, else the stored preference, with 0 treated as
        // absent and printed as null.
        val sessionIndex = sessionIndex.cachedIndex?.toInt()
            ?: sessionIndex.preferences.getLong("com.peltador.android.eventtracker.KEY_SESSION_INDEX", 0)
                .takeIf { it != 0L }?.toInt()
        Logger.tag("ET2-SessionManager").debug(
            "Flushing lastEvent to store: sessionId=$sessionId, sessionIndex=$sessionIndex, " +
                "lastEvent=${event.millis}, elapsedSinceLastIpcMs=$elapsedSinceLastIpcMs"
        )
        // The store write is asynchronous; the method returns before the store is updated.
        scope.launch { flushPendingLastEventLocked(event) }
    }

    // Adopts a session from the shared store without writing.
    // New IDs are assigned a local index.
    fun adoptSharedSession(sessionData: SessionData, incomingTimestamp: Timestamp): Session {
        // Observing the id before nextSessionIndex lets a new id get its own local index.
        sessionData.sessionId?.let { sessionIndex.onSessionIdObserved(it) }
        val index = sessionIndex.nextSessionIndex(sessionData.sessionId)
        val timestamp = sessionData.sessionTimestamp ?: incomingTimestamp
        val sessionObject = Session(
            index = index,
            sessionTimestamp = timestamp,
            sessionId = sessionData.sessionId,
        )
        currentSession = sessionObject
        // Unlike updateSession, this always replaces currentSession and fires onNewSession.
        SessionCallbacks.onNewSession(incomingTimestamp, sessionObject)
        Logger.tag("ET2-SessionManager")
            .debug("New shared session from store: id=${sessionData.sessionId}, localIndex=$index, owner=${sessionData.ownerApp}")
        return sessionObject
    }

    // Returns true when sessionId is absent (brand-new session).
    // For stored sessions, returns true when the session needs re-anchoring:
    //  - Device→NTP transition (previous event device-time, current NTP)
    //  - Same time source, but the incoming event is at least [driftToleranceMs] after the last one
    fun isReusable(sessionState: SessionData, incomingTimestamp: Timestamp): Boolean {
        // A null or empty id counts as reusable and returns true.
        if (sessionState.sessionId.isNullOrEmpty()) return true

        // Re-anchor if transitioning from device-time to NTP
        val transition =
            sessionState.lastEventTimestamp.fromBootEpoch && !incomingTimestamp.fromBootEpoch
        // Re-anchor if previous and incoming share a time source but incoming exceeds the tolerance
        val exceedsDriftTolerance =
            incomingTimestamp.fromBootEpoch == sessionState.lastEventTimestamp.fromBootEpoch &&
                incomingTimestamp.value - sessionState.lastEventTimestamp.value >= driftToleranceMs
        if (transition) {
            Logger.tag("ET2-SessionManager")
                .debug("Device-time \u2192 NTP transition for session ${sessionState.sessionId}; re-anchoring")
        }
        // NTP→device-time yields false, since the drift check needs one time source. Example:
        // tolerance 1_800_000, last 1_000_000, incoming 2_800_000: difference 1_800_000, so true.
        return transition || exceedsDriftTolerance
    }

    // Re-anchors a stale session by updating sessionTimestamp by the clock delta;
    // the shared store is written in the background.
    // Fallback path.
    fun reAnchorLocally(
        sessionState: SessionData,
        incomingTimestamp: Timestamp,
    ): Session {
        // Shifts sessionTimestamp by the gap between the event and the local clock. Example: start
        // 1000, incoming 50_000, clock 40_000: diff 10_000, new start 11_000, marked not
        // boot-based.
        val diff = incomingTimestamp.value - clock()
        val updatedTimestamp =
            sessionState.sessionTimestamp?.let { Timestamp(it.value + diff, false) }
                ?: incomingTimestamp

        val reAnchored = sessionState.copy(
            lastEventTimestamp = incomingTimestamp,
            sessionTimestamp = updatedTimestamp,
        )
        // The store write re-reads the stored session and applies its own delta; the returned
        // session does not wait for it.
        scope.launch { reAnchorSessionLocally(incomingTimestamp) }
        Logger.tag("ET2-SessionManager")
            .debug("Re-anchored session ${sessionState.sessionId} LOCALLY by $owner (fallback)")

        // Re-anchoring keeps the sessionId, so the index is looked up for the same id.
        val sessionIndex = sessionIndex.nextSessionIndex(reAnchored.sessionId)
        val session = Session(
            index = sessionIndex,
            sessionTimestamp = updatedTimestamp,
            sessionId = reAnchored.sessionId,
        )
        currentSession = session
        return session
    }

    // Creates and stores a new session LOCALLY.
    // Fallback path.
    fun startNewSessionLocally(
        oldSessionState: SessionData,
        timestamp: Timestamp,
    ): Session {
        val newId = generateSessionId()
        oldSessionState.copy(
            sessionId = newId,
            sessionTimestamp = timestamp,
            lastEventTimestamp = timestamp,
            ownerApp = owner,
        )
        scope.launch { startNewSessionLocally(timestamp, newId) }
        // Observe before nextSessionIndex so newId gets a fresh local index.
        sessionIndex.onSessionIdObserved(newId)
        val index = sessionIndex.nextSessionIndex(newId)
        val session = Session(index, timestamp, newId)
        currentSession = session
        SessionCallbacks.onNewSession(timestamp, session)
        Logger.tag("ET2-SessionManager").debug("New shared session LOCALLY by $owner (fallback): id=$newId")
        return session
    }

    // Writes the flushed last event timestamp to the shared store.
    private suspend fun flushPendingLastEventLocked(event: Timestamp) {
        store.updateLastEvent(event)
    }

    // Waits out the rest of the flush interval, then flushes under the lock.
    private suspend fun scheduleLastEventIpc(delayMs: Long) {
        delay(delayMs)
        // The lock lives in the companion, so all SessionManager instances in the process share
        // it; only this timer path takes it.
        lock.withLock { flushPendingLastEvent() }
    }

    private suspend fun reAnchorSessionLocally(incomingTimestamp: Timestamp) {
        // Up to 5 read-then-CAS rounds. A missing entry ends the loop, and an undecodable one
        // starts a fresh read.
        for (attempt in 1..5) {
            val readResult = store.sharedStore.readValue("session") ?: return
            val current = store.sessionMapper.decode(readResult)
                ?: continue
            // Writes only for a stored device-time event replaced by an NTP event; otherwise the
            // stored state already differs from that case.
            if (!current.lastEventTimestamp.fromBootEpoch || incomingTimestamp.fromBootEpoch) {
                return
            }
            // The store already holds this event or a later one, so nothing is written.
            if (current.lastEventTimestamp.value >= incomingTimestamp.value) {
                return
            }

            val clockDelta = incomingTimestamp.value - clock()
            val updatedTimestamp =
                current.sessionTimestamp?.let { Timestamp(it.value + clockDelta, false) }
                    ?: incomingTimestamp

            val reAnchored = current.copy(
                lastEventTimestamp = incomingTimestamp,
                sessionTimestamp = updatedTimestamp,
            )
            val writeResult = store.sessionMapper.encode(reAnchored, clock(), store.storeKey)
            // Conditional on the generation just read; a conflict loops back to re-read and
            // recompute.
            val result = store.sharedStore.compareAndSet(
                "session",
                readResult.generation,
                writeResult,
                readResult.generation == 0L,
            )
            if (result is WriteSuccess) {
                Logger.tag("ET2-SessionManager").debug("Re-anchored session ${current.sessionId} LOCALLY by $owner")
                return
            }
        }
        Logger.tag("ET2-SessionManager").debug("Re-anchor LOCALLY exhausted 5 attempts")
    }

    private suspend fun startNewSessionLocally(timestamp: Timestamp, newId: String) {
        for (attempt in 1..5) {
            val readResult = store.sharedStore.readValue("session") ?: return
            val current = store.sessionMapper.decode(readResult)
                ?: continue
            val currentId = current.sessionId
            // A store without a session id is left untouched.
            if (currentId.isNullOrEmpty()) {
                return
            }
            // Each attempt writes the id already returned and indexed locally.
            val updated = current.copy(
                sessionId = newId,
                sessionTimestamp = timestamp,
                lastEventTimestamp = timestamp,
                ownerApp = owner,
            )
            val writeResult = store.sessionMapper.encode(updated, clock(), store.storeKey)
            val result = store.sharedStore.compareAndSet(
                "session",
                readResult.generation,
                writeResult,
                readResult.generation == 0L,
            )
            if (result is WriteSuccess) {
                Logger.tag("ET2-SessionManager").debug("New shared session LOCALLY by $owner (immediate): id=$newId")
                return
            }
        }
        Logger.tag("ET2-SessionManager").debug("Start new session LOCALLY exhausted 5 attempts")
    }

    companion object {
        private val lock = ReentrantLock()
    }
}
