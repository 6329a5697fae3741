package unnamed

import com.peltador.android.eventtracker.EventCategory

/**
 * An event named by its subject, such as "appsflyer-id".
 */
data class EventName(override val subject: String) : EventCategory
