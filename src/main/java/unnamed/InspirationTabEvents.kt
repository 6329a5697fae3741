package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext

/**
 * The inspiration tab's analytics on the home screen's page context: a tap on the tab goes to the
 * event tracker as an interaction.
 */
class InspirationTabEventSender(private val pageContext: PageContext) {
    fun sendTabClickedEvent() {
        EventTracker.trackEvent(pageContext, EventName("interaction"), mapOf("module" to "inspirationTab", "action" to "tap"))
    }
}

/**
 * What the inspiration screen reports through: the tab's events and the events of its videos, each
 * a sender on the home screen's page context (see ActivityInjector).
 */
class InspirationTabScreenCallbacks(
    val tabEvents: InspirationTabEventSender,
    val videoEvents: InspirationTabEventSender,
)
