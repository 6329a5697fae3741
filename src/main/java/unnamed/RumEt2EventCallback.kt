package unnamed

import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import com.peltador.android.eventtracker.EventManagerSubscriber
import com.peltador.android.eventtracker.model.Event

/**
 * Subscribed to the ET2 event stream in CookingApplication.onCreate: each event the tracker sends
 * is added to the current Datadog RUM session as a custom action, with the ids that join it to its
 * ET2 page view. Before Datadog is initialised GlobalRumMonitor is a no-op monitor.
 */
class RumEt2EventCallback : EventManagerSubscriber {
    override fun onEvent(event: Event) {
        GlobalRumMonitor.get().addAction(
            RumActionType.CUSTOM,
            "et2:${event.subject}",
            mapOf(
                "et2.event_id" to event.eventId,
                "et2.pageview_id" to event.pageviewId,
                "et2.context_id" to event.contextId,
            ),
        )
    }
}
