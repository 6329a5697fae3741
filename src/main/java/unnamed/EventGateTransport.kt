package unnamed

import com.peltador.android.eventtracker.model.Event

/**
 * Takes events to be sent to EventGate.
 */
interface EventGateTransport {
    fun sendEvents(events: List<Event>)
}
