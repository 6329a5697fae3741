package unnamed

import com.peltador.android.eventtracker.EventCategory

/** The kind of an event that the app's screens send to the event tracker. */
sealed class EventType(override val subject: String) : EventCategory {
    /** The user acted on an element of the screen. */
    class Interaction : EventType("interaction")
}
