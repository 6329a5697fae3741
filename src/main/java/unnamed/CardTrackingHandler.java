/*
 * Turns folder, search and recipe-card interactions into analytics events and passes the generic
 * logging calls straight through to the wrapped tracker or its eventSink. Each convenience method
 * builds an EventMeta (plus ClickEvent and EventExtras for cards) and hands it to the DigEventSink
 * default helpers with this handler as the sink, so the events end up back in the logEvent and
 * trackAction overrides below. The only state is the tracker field. Of the lifecycle callbacks,
 * only onStart and onStop reach the sink.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class CardTrackingHandler implements FolderDeleteHandler, DigEventSink {
    /**
     * Every forwarded call goes either to this tracker or to its eventSink field, so both must be
     * set before any event fires.
     */
    public final DelegatingAnalyticsTracker tracker;

    public CardTrackingHandler(DelegatingAnalyticsTracker delegatingAnalyticsTracker) {
        this.tracker = delegatingAnalyticsTracker;
    }

    @Override
    public final void logEvent(ClickEvent clickEvent, EventMeta eventMeta, EventExtras eventExtras, Map<String, String> map, Mappable mappable) {
        // Calling getClass on a null eventMeta throws NullPointerException, so a null meta never
        // reaches the tracker.
        eventMeta.getClass();
        this.tracker.logEvent(clickEvent, eventMeta, eventExtras, map, mappable);
    }

    @Override
    public final void trackAction(final TrackingTarget trackingTarget, final String str, final String str2, final TrackingEvent trackingEvent, final boolean z, final Function0<? extends Mappable> function0) {
        function0.getClass();
        // Only the supplier is null-checked, and it is passed on without being invoked, so the
        // Mappable is built only if the sink asks for it.
        this.tracker.eventSink.trackAction(trackingTarget, str, str2, trackingEvent, z, function0);
    }

    @Override
    public final void onEditTapped() {
        trackFolderEvent("tapEditButton", null);
    }

    @Override
    public final void logDetailedEvent(final EventMeta eventMeta, final ClickEvent clickEvent, final String str, final String str2, final EventExtras eventExtras, final Mappable mappable, final Map<String, String> map) {
        eventMeta.getClass();
        this.tracker.logDetailedEvent(eventMeta, clickEvent, str, str2, eventExtras, mappable, map);
    }

    @Override
    public final void onRenameFolder(String str) {
        // Renames require a non-null name, while onDeleteFolder has no check: a null name there
        // yields an event with no label instead of an exception.
        str.getClass();
        trackFolderEvent("renameFolder", str);
    }

    @Override
    public final void onDeleteFolder(String str) {
        trackFolderEvent("tapDeleteFolder", str);
    }

    @Override
    public final void onDeleteTapped() {
        trackFolderEvent("tapDeleteFolder", null);
    }

    @Override
    public final void onSearch(String str) {
        str.getClass();
        // The search query itself becomes the event label, with no screen name.
        DigEventSink.trackEventDefault(this, new EventMeta(new EventName2("search", 1), null, new LabelledItem(str), null, null, null, 250), null, null, null, null, null, 126);
    }

    @Override
    public final void onRenameTapped() {
        trackFolderEvent("tapRenameFolder", null);
    }

    @Override
    public final ScreenTrackingFields getScreenTrackingFields() {
        return this.tracker.eventSink.getScreenTrackingFields();
    }

    @Override
    public final void trackCardTap(String str, Uri uri, String str2, String str3, long j, Map<String, String> map, int i, int i2) {
        str.getClass();
        uri.getClass();
        EventName2 eventName2 = new EventName2("tapCard", 1);
        LabelledItem labelledItem = new LabelledItem(str);
        ScreenName screenName = new ScreenName((String) null);
        LongValue longValue = new LongValue(j);
        ContentDetail contentDetail = new ContentDetail(longValue);
        // The tap is labelled with str and carries the card id j as its content detail.
        EventMeta eventMeta = new EventMeta(eventName2, null, labelledItem, screenName, contentDetail, null, 226);
        ContentId contentId = new ContentId(j);
        EventName2 contentType = new EventName2("recipe", 0);
        CollectionId collectionId = new CollectionId(null);
        OptionalValue optionalValue = new OptionalValue(null);
        // The content type is fixed as "recipe", and the id j is also used as the content id.
        ClickEvent clickEvent = new ClickEvent(contentType, contentId, collectionId, optionalValue, null, 16);
        String uri2 = uri.toString();
        Position position = new Position(i);
        CollectionId collectionId2 = new CollectionId(i2);
        // i is stored as the position and i2 as the collection id; the full uri, including its
        // query, is kept as a string.
        EventExtras eventExtras = new EventExtras(position, collectionId2, null, uri2, 4);
        Pair[] pairs = new Pair[1];
        String uri3 = uri.toString();
        // The same full uri is also sent once more as the only entry, under key "url".
        pairs[0] = new Pair<>("url", uri3);
        DigEventSink.trackEventDefault(this, eventMeta, clickEvent, null, eventExtras, new Mappable(pairs), null, 12);
    }

    @Override
    public final void trackCardRendered(String str, Uri uri, String str2, String str3, Map map, int i, int i2, String str4) {
        str.getClass();
        uri.getClass();
        EventMeta eventMeta = new EventMeta(new EventName2("cardRendered", 1), null, new LabelledItem(str), new ScreenName((String) null), null, null, 242);
        ClickEvent clickEvent = new ClickEvent(null, null, new CollectionId(null), new OptionalValue(null), null, 19);
        // Unlike taps, rendered cards drop every query parameter, so "…/card?ref=x" is reported as
        // "…/card"; the path and fragment stay.
        Uri.Builder clearQuery = uri.buildUpon().clearQuery();
        String uri2 = clearQuery.build().toString();
        Position position = new Position(i);
        CollectionId collectionId = new CollectionId(i2);
        // Renders go through logEventDefault, so they reach logEvent rather than trackAction.
        DigEventSink.logEventDefault(this, clickEvent, eventMeta, new EventExtras(position, collectionId, null, uri2, 4), null, 16);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        // The other lifecycle callbacks only reject a null owner; they forward nothing.
        lifecycleOwner.getClass();
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        // Forwarding start and stop lets the sink follow the owner's visible lifetime.
        this.tracker.eventSink.onStart(lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getClass();
        this.tracker.eventSink.onStop(lifecycleOwner);
    }

    /**
     * Every folder event uses the screen name "user folder". A label is attached only when str2 is
     * non-null, so taps on edit, delete or rename pass null and send no label.
     */
    public final void trackFolderEvent(String str, String str2) {
        LabelledItem labelledItem;
        EventName2 eventName2 = new EventName2(str, 1);
        ScreenName screenName = new ScreenName("user folder");
        if (str2 != null) {
            labelledItem = new LabelledItem(str2);
        } else {
            labelledItem = null;
        }
        DigEventSink.trackEventDefault(this, new EventMeta(eventName2, null, labelledItem, screenName, null, null, 226), null, null, null, null, null, 126);
    }
}
