/*
 * Turns home-screen card taps into tracked analytics events. Each method packs its arguments into
 * an EventMeta and a ClickEvent and wraps them in a TrackedEvent tagged with the HOMESCREEN route.
 * It then passes the event to the PageTracker under a fresh Interaction category, keeping no state
 * between calls beyond the logger.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class CookingEventTracker
implements CardTapTracker {
    public final PageTracker logger;

    public CookingEventTracker(PageTracker logger) {
        this.logger = logger;
    }

    @Override
    public final void trackCardTap(String eventName, String value, String key, String destinationKey) {
        EventCategory.Interaction builder = new EventCategory.Interaction();
        // eventName names the event and value becomes the labelled item; key is sent under
        // "label", and destinationKey becomes the click destination.
        TrackedEvent trackedEvent = new TrackedEvent(new EventMeta(new EventName2(eventName, 1), null, new LabelledItem(value), null, new ElementMappable(new Mappable(new Pair("label", key))), null, 234), new ClickEvent(null, null, null, new EventDestination(destinationKey), null, 23), null, HomeScreenRoute.HOMESCREEN, null, null, 244);
        this.logger.trackEvent(builder, trackedEvent);
    }

    @Override
    public final void trackVideoCardTap(String eventName, String key, String videoUrl, String label, long progressSeconds) {
        EventCategory.Interaction builder = new EventCategory.Interaction();
        // Here the event name is fixed to "tapRVPCard", and the eventName argument is used as the
        // labelled item; label, not key, becomes the destination below.
        EventMeta meta = new EventMeta(new EventName2("tapRVPCard", 1), null, new LabelledItem(eventName), null, new ElementMappable(new Mappable(new Pair("label", key))), null, 234);
        Mappable mappable = new Mappable(new Pair("url", videoUrl));
        TimeValue progress = new TimeValue(progressSeconds);
        EventName2 videoName = new EventName2("video", 0);
        EventDestination destination = new EventDestination(label);
        // The click carries the "video" name and the playback position taken from progressSeconds,
        // and the video URL travels separately in the "url" Mappable.
        ClickEvent clickEvent = new ClickEvent(videoName, progress, null, destination, null, 20);
        TrackedEvent trackedEvent = new TrackedEvent(meta, clickEvent, null, HomeScreenRoute.HOMESCREEN, mappable, null, 180);
        this.logger.trackEvent(builder, trackedEvent);
    }
}
