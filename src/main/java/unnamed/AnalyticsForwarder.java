/*
 * Implements an analytics tracker and lifecycle callbacks by forwarding to a
 * DelegatingAnalyticsTracker and its inner delegate. Generic events and page views pass straight
 * through. The specific track methods build EventDetails, ContentInfo, an optional ItemPlacement
 * and a payload, then hand them with an event type to the delegate's EventTracker. Of the
 * lifecycle callbacks, only onStart and onStop reach the delegate; onCreate, onResume, onPause and
 * onDestroy have empty bodies. The one forwarded field is shared by every method and is set once
 * in the constructor.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnalyticsForwarder implements AnalyticsTracker, LifecycleCallbacks {
    public final DelegatingAnalyticsTracker delegatingAnalyticsTracker;

    public AnalyticsForwarder(DelegatingAnalyticsTracker delegatingAnalyticsTracker) {
        this.delegatingAnalyticsTracker = delegatingAnalyticsTracker;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
    }

    @Override
    public final void trackEvent(ContentInfo content, EventDetails details, ItemPlacement placement, Map<String, String> extras, Mappable payload) {
        delegatingAnalyticsTracker.trackEvent(content, details, placement, extras, payload);
    }

    @Override
    public final void trackPageView(EventTarget target, String name, String value, EventOrigin origin, boolean flag, Function0<? extends Mappable> payloadProvider) {
        // Page views skip the delegating tracker and call its inner delegate directly, whereas
        // trackEvent and trackDetailedEvent go through the delegating tracker itself.
        delegatingAnalyticsTracker.delegate.trackPageView(target, name, value, origin, flag, payloadProvider);
    }

    @Override
    public final void onResume(LifecycleHost owner) {
    }

    @Override
    public final void trackDetailedEvent(EventDetails details, ContentInfo content, String name, String value, ItemPlacement placement, Mappable payload, Map<String, String> extras) {
        delegatingAnalyticsTracker.trackDetailedEvent(details, content, name, value, placement, payload, extras);
    }

    @Override
    public final void trackOnboardingOverlayDismissed(long contentId, String name, String url) {
        EventTracker tracker = this.delegatingAnalyticsTracker.delegate.tracker;
        EventType.Interaction eventType = new EventType.Interaction();
        NameValue action = new NameValue("dismissOnboardingOverlay", 1);
        ModuleName module = new ModuleName(name);
        DisplayStyle style = new DisplayStyle("fullscreenScrollable");
        // Same details shape as trackOnboardingOverlayRendered below; only the action name and the
        // event type (interaction here, impression there) differ.
        EventDetails details = new EventDetails(action, style, module, null, null, null, 248);
        OverlayScreenContext screenContext = OverlayScreenContext.INSTANCE;
        // The payload carries just the url under the key "url".
        Mappable payload = new Mappable(new Pair("url", url));
        // Unlike the rendered event below, no content type is supplied here.
        ContentInfo content = new ContentInfo(null, new ContentId(contentId), null, new ContentName(name), null, 21);
        tracker.track(eventType, new TrackingEvent(details, content, null, screenContext, payload, null, 180));
    }

    @Override
    public final void trackOnboardingOverlayRendered(long contentId, String name, String url) {
        EventTracker tracker = this.delegatingAnalyticsTracker.delegate.tracker;
        EventType.Impression eventType = new EventType.Impression();
        NameValue action = new NameValue("onboardingOverlapRendered", 1);
        ModuleName module = new ModuleName(name);
        DisplayStyle style = new DisplayStyle("fullscreenScrollable");
        EventDetails details = new EventDetails(action, style, module, null, null, null, 248);
        OverlayScreenContext screenContext = OverlayScreenContext.INSTANCE;
        Mappable payload = new Mappable(new Pair("url", url));
        ContentId id = new ContentId(contentId);
        // Marks the content as a recipe, which the dismissed event above leaves empty.
        NameValue contentType = new NameValue("recipe", 0);
        ContentName contentName = new ContentName(name);
        ContentInfo content = new ContentInfo(contentType, id, null, contentName, null, 20);
        tracker.track(eventType, new TrackingEvent(details, content, null, screenContext, payload, null, 180));
    }

    @Override
    public final void trackIngredientsToggle(String name, String url, long contentId, boolean ingredientsVisible, ScreenContext screenContext) {
        // The action is named for what the tap does to the current state: ingredientsVisible true
        // yields "tapHideIngredients", false yields "tapSeeIngredients".
        String actionName = ingredientsVisible ? "tapHideIngredients" : "tapSeeIngredients";
        EventTracker tracker = this.delegatingAnalyticsTracker.delegate.tracker;
        EventType.Interaction eventType = new EventType.Interaction();
        // Uses the caller's screenContext, where the overlay methods use the fixed overlay
        // context.
        EventDetails details = new EventDetails(new NameValue(actionName, 1), null, new ModuleName(name), null, null, null, 250);
        Mappable payload = new Mappable(new Pair("url", url));
        ContentInfo content = new ContentInfo(null, new ContentId(contentId), null, new ContentName(name), null, 21);
        tracker.track(eventType, new TrackingEvent(details, content, null, screenContext, payload, null, 180));
    }

    @Override
    public final void trackCardRendered(long contentId, int rank, String label, long itemId, int position, String name) {
        EventTracker tracker = this.delegatingAnalyticsTracker.delegate.tracker;
        EventType.Impression eventType = new EventType.Impression();
        NameValue action = new NameValue("cardRendered", 1);
        // Format and module are fixed to "verticalVideo" and "RDP Media Carousel"; trackCardTapped
        // takes both from its caller.
        ContentFormat format = new ContentFormat("verticalVideo");
        ModuleName module = new ModuleName("RDP Media Carousel");
        EventDetails details = new EventDetails(action, null, module, format, null, null, 242);
        ContentName contentName = new ContentName(name);
        ContentId id = new ContentId(contentId);
        ContentInfo content = new ContentInfo(null, id, null, contentName, null, 21);
        ItemPosition itemPosition = new ItemPosition(position);
        ItemRank itemRank = new ItemRank(rank);
        // Boxes itemId into the placement; trackCardTapped passes null for this slot.
        ItemPlacement placement = new ItemPlacement(itemPosition, itemRank, Long.valueOf(itemId), label);
        tracker.track(eventType, new TrackingEvent(details, content, placement, MediaScreenContext.INSTANCE, null, null, 240));
    }

    @Override
    public final EventTracker getTracker() {
        // Asks the delegate through getTracker() instead of reading its tracker field as the track
        // methods do.
        return delegatingAnalyticsTracker.delegate.getTracker();
    }

    @Override
    public final void trackVideoEvent(String eventName, String videoName, String playerType, long contentId) {
        EventTracker tracker = this.delegatingAnalyticsTracker.delegate.tracker;
        // Video events send a flat Mappable of four name/value pairs instead of a TrackingEvent.
        EventType.Video eventType = new EventType.Video();
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair<>("video_name", videoName);
        Long boxedContentId = contentId;
        pairs[1] = new Pair<>("content_id", boxedContentId);
        pairs[2] = new Pair<>("player_type", playerType);
        pairs[3] = new Pair<>("event_name", eventName);
        tracker.track(eventType, new Mappable(pairs));
    }

    @Override
    public final void trackCarouselRendered(String name) {
        // Carousel renders carry only a content name, with no content id, under the media screen
        // context.
        delegatingAnalyticsTracker.delegate.tracker.track(new EventType.Impression(),
                new TrackingEvent(new EventDetails(new NameValue("carouselRendered", 1), null, new ModuleName("RDP Media Carousel"), null, null, null,
                250), new ContentInfo(null, null, null, new ContentName(name), null, 23), null, MediaScreenContext.INSTANCE, null, null, 244));
    }

    @Override
    public final void trackWatchButtonRendered() {
        EventTracker tracker = this.delegatingAnalyticsTracker.delegate.tracker;
        EventType.Impression eventType = new EventType.Impression();
        NameValue action = new NameValue("watchButtonRendered", 1);
        // Carries only the action name; module, format and content are all left null.
        EventDetails details = new EventDetails(action, null, null, null, null, null, 242);
        tracker.track(eventType, new TrackingEvent(details, null, null, MediaScreenContext.INSTANCE, null, null, 244));
    }

    @Override
    public final void trackCardTapped(String formatName, String moduleName, String name, long contentId, int position, String label, int rank) {
        EventTracker tracker = this.delegatingAnalyticsTracker.delegate.tracker;
        EventType.Interaction eventType = new EventType.Interaction();
        NameValue action = new NameValue("tapCard", 1);
        ContentFormat format = new ContentFormat(formatName);
        ModuleName module = new ModuleName(moduleName);
        EventDetails details = new EventDetails(action, null, module, format, null, null, 242);
        ContentName contentName = new ContentName(name);
        ContentId id = new ContentId(contentId);
        ContentInfo content = new ContentInfo(null, id, null, contentName, null, 21);
        ItemPosition itemPosition = new ItemPosition(position);
        ItemRank itemRank = new ItemRank(rank);
        // Gets no item id, unlike trackCardRendered.
        ItemPlacement placement = new ItemPlacement(itemPosition, itemRank, null, label, 4);
        tracker.track(eventType, new TrackingEvent(details, content, placement, MediaScreenContext.INSTANCE, null, null, 240));
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
    }

    @Override
    public final void onPause(LifecycleHost owner) {
    }

    @Override
    public final void onStart(LifecycleHost owner) {
        // onStart and onStop are the only lifecycle callbacks passed to the delegate.
        delegatingAnalyticsTracker.delegate.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        delegatingAnalyticsTracker.delegate.onStop(owner);
    }
}
