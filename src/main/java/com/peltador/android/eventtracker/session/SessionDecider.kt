/*
 * Decides, for each event timestamp, whether to start, re-base, extend or keep the current
 * session. It checks the cases in order: a missing session id, an elapsed timeout, a move off
 * device time, then a plain update. It holds no state, so callers pass the current session in and
 * keep the one returned.
 */
package com.peltador.android.eventtracker.session

import com.peltador.android.eventtracker.model.Timestamp
import unnamed.SessionIdGenerator

internal object SessionDecider {
    @JvmStatic
    fun decide(
        current: SessionData?,
        timeoutMillis: Long,
        timestamp: Timestamp,
        packageName: String,
        timeoutMillisProvider: () -> Long
    ): DecisionResult {
        val currentSessionData = current
        val isDeviceTimeEvent = timestamp.usingDeviceTime

        if (currentSessionData == null || currentSessionData.sessionId.isNullOrEmpty()) {
            val newSessionData = SessionData(
                sessionId = SessionIdGenerator.newId(),
                sessionTimestamp = timestamp,
                lastEventTimestamp = timestamp,
                ownerApp = packageName
            )
            return DecisionResult(newSessionData, newSessionCreated = true, sessionChanged = true)
        }

        val lastEventTimestamp = currentSessionData.lastEventTimestamp
        // A floating event is one where the last event used device time and this one does not;
        // millis on different bases are never compared, so the timeout check needs
        // isSameTimeBasis.
        val isFloatingEvent = lastEventTimestamp.usingDeviceTime && !isDeviceTimeEvent
        val isSameTimeBasis = lastEventTimestamp.usingDeviceTime == isDeviceTimeEvent
        val eventTimestampMillis = timestamp.timestamp
        val lastEventTimestampMillis = lastEventTimestamp.timestamp

        // With the last event at 10000 and a timeout of 30000, an event at 40000 gives 30000 >=
        // 30000 and starts a new session, while 39999 does not.
        if (isSameTimeBasis && eventTimestampMillis - lastEventTimestampMillis >= timeoutMillis) {
            val newSessionData = SessionData(
                sessionId = SessionIdGenerator.newId(),
                sessionTimestamp = timestamp,
                lastEventTimestamp = timestamp,
                ownerApp = packageName
            )
            return DecisionResult(newSessionData, newSessionCreated = true, sessionChanged = true)
        }

        if (isFloatingEvent) {
            val timeoutMillis = timeoutMillisProvider()
            // The session start is shifted by the event time minus the provider's value and marked
            // as not device time; with no start, the event timestamp is used.
            val timeDiff = eventTimestampMillis - timeoutMillis

            val updatedData = currentSessionData.copy(
                sessionTimestamp = currentSessionData.sessionTimestamp?.let {
                    Timestamp(it.timestamp + timeDiff, false)
                } ?: timestamp,
                lastEventTimestamp = timestamp
            )
            return DecisionResult(updatedData, newSessionCreated = false, sessionChanged = true)
        }

        // An earlier or equal event, or one on another basis, leaves the data unchanged, so
        // lastEventTimestamp only moves forward.
        val nextSessionData = if (isSameTimeBasis && eventTimestampMillis > lastEventTimestampMillis) {
            currentSessionData.copy(lastEventTimestamp = timestamp)
        } else {
            currentSessionData
        }
        return DecisionResult(nextSessionData, newSessionCreated = false, sessionChanged = false)
    }

    internal data class DecisionResult(
        val sessionData: SessionData,
        val newSessionCreated: Boolean,
        val sessionChanged: Boolean,
    )
}
