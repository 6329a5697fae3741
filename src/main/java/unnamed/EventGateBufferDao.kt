package unnamed

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event

/**
 * The DAO of the EventGate buffer's eventgate_events table ([EventGateEventDao]).
 */
interface EventGateBufferDao {
    suspend fun insertAll(rows: List<EventGateBufferRow>)

    /** The rows, oldest first, with their events and extras read. */
    suspend fun getAll(): List<EventGateBufferRow>

    /** The rows, oldest first, as stored. */
    suspend fun getAllRaw(): List<BufferedEventRow>

    suspend fun deleteByIds(ids: List<Long>)

    /** Deletes all but the newest [maxBufferedEvents] rows; returns how many it deleted. */
    suspend fun dropOldest(maxBufferedEvents: Int): Int
}

/** A row of eventgate_events: the event and its extras, stored at [timestamp]; [id] is 0 until inserted. */
data class EventGateBufferRow(val id: Long, val timestamp: Long, val event: Event, val extras: GeneralEventGateExtras?)

/** What the buffer's sink reports for each event it buffered. */
data class BufferedEventGateEvent(val timestamp: Long, val event: Event)

/** What the EventGate sink reports for each request it sent: [count] events, answered with [code] when [success]ful or not. */
data class EmittedEvent(val timestamp: Long, val count: Int, val success: Boolean, val code: Int?)
