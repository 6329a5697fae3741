/*
 * Sends page analytics events to the host tracker around a lifecycle. The first trackPage call
 * stores the page's payload source and passes this observer to the fragment's or owner's
 * lifecycle. After that, onStart sends Started or Restarted with that payload, and onStop sends
 * Stopped. Later trackPage calls swap the payload source and replay Stopped plus one start event.
 * The tracker's paused flag is shared state that every start event clears.
 */
package unnamed

import com.peltador.cooking.common.models.HasNytUri
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

public class SubAuthLifecycleObserver(
    val host: PageTracker,
    val tracker: LifecycleCallbacks
) : PageEventReporter {

    lateinit var subAuthClient: CookingSubAuthClient

    lateinit var eventSettings: EventSettings

    lateinit var lastEventDataCreator: AnalyticsPayloadProvider

    var observing: Boolean = false

    override fun trackPage(referringEvent: TrackingTarget?,
                           origin: String?,
                           clickOverride: String?,
                           payloadType: TrackingEvent?,
                           paused: Boolean,
                           clickDetail: () -> Mappable) {
        // clickOverride wins; otherwise the URI comes from referringEvent only when it implements
        // HasNytUri, and is null otherwise.
        val uri = clickOverride ?: (referringEvent as? HasNytUri)?.nytUri()?.toString()
        // Set before either branch, so the creator already exists by the time this observer is
        // passed to a lifecycle.
        lastEventDataCreator = AnalyticsPayloadProvider(origin, uri, this, referringEvent, payloadType)
        // A page switch while observing sends Stopped for the old page and then one start event.
        // It is Restarted only when `paused` is true, because tracker.paused is cleared first.
        if (observing) {
            host.trackEvent(EventBuilder2.Stopped(), null)
            tracker.paused = false
            emitEvent(paused)
        } else {
            // Prefer the fragment's lifecycle, falling back to the owner's.
            val lifecycle = host.fragment?.z0 ?: host.owner!!.lifecycle
            lifecycle.a(this)
            observing = true
        }
    }

    fun emitEvent(paused: Boolean) {
        val event = if (tracker.paused || paused) {
            EventBuilder2.Restarted()
        } else {
            EventBuilder2.Started()
        }
        // The payload is rebuilt for each start event from the creator that is current at that
        // moment.
        val payload = lastEventDataCreator.invoke() as Mappable
        tracker.paused = false
        host.trackEvent(event, payload)
    }

    override fun pageTracker(): PageTracker {
        return host
    }

    override fun onStart(source: LifecycleSource) {
        emitEvent(false)
    }

    override fun onStop(source: LifecycleSource) {
        host.trackEvent(EventBuilder2.Stopped(), null)
    }
}
