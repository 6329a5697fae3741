/*
 * Declares suspending operations to report events with gate info and optional API keys, store
 * queued events, flush pending ones and fetch an event count.
 */
package unnamed

import com.peltador.android.eventtracker.model.EventGateInfo

interface EventGateRepository {
    /**
     * Reports a list of events.
     */
    suspend fun reportEvents(
        events: List<*>,
        eventGateInfo: EventGateInfo,
        apiKeys: Map<*, *>?
    ): Any?

    suspend fun storeEvents(list: List<QueuedEvent>)
    suspend fun flushPendingEvents(): Any?
    suspend fun fetchEventCount(i: Int): Int
}
