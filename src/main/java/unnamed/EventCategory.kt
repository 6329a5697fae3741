package unnamed

/** An event tracker category named by its subject, such as the ad events' "dfp-ad-events". */
abstract class EventCategory(override val subject: String) : com.peltador.android.eventtracker.EventCategory
