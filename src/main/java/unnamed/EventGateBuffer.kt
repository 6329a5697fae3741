package unnamed

import com.peltador.android.eventtracker.model.Event

/**
 * Events waiting to be sent to EventGate, oldest first (the first commit's Room buffer,
 * DefaultEventGateBuffer).
 */
interface EventGateBuffer {
    suspend fun add(events: List<Event>)

    /** Drops the oldest events beyond [maxBufferedEvents]; returns how many were dropped. */
    suspend fun dropOldest(maxBufferedEvents: Int): Int

    suspend fun snapshot(): List<EventGateBufferRow>

    suspend fun remove(events: List<EventGateBufferRow>)
}
