package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.common.models.Mappable

/** The paywall page's events: [channel] sends each one on the page's context. */
class PaywallEventTracker(pageContext: PageContext, userGenerator: EventTrackerUserGenerator) {
    val channel = Channel(pageContext, userGenerator)

    class Channel(private val pageContext: PageContext, private val userGenerator: EventTrackerUserGenerator) {
        /** Sends [data] with the current user to the event tracker. */
        fun send(type: EventType, data: Mappable) {
            EventTracker.trackEvent(pageContext, type, (data + Mappable("user" to userGenerator.generate())).map)
        }
    }
}
