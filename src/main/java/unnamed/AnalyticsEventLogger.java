/*
 * Turns screen callbacks about recipe cards, carousels, collections, shortcuts and saves into
 * tracking calls on a DelegatingAnalyticsTracker. Each callback builds an EventMeta that names the
 * action and region, and a ClickEvent that describes the element. Some also add EventExtras, a
 * Mappable payload and a string map. The callback then either calls the delegate directly or goes
 * through the DigEventSink track and aggregateWithParams helpers, passing this object as the sink.
 * Target events, the tracker and stop go to the delegate's base, while start goes to the delegate
 * itself, and the other lifecycle hooks do nothing.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Mappable;
import com.peltador.cooking.common.models.Saved;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnalyticsEventLogger implements ContentEventTracker, DigEventSink {
    /**
     * Every logging path ends at this tracker or its base; it is set once in the constructor.
     */
    public final DelegatingAnalyticsTracker delegate;

    public AnalyticsEventLogger(DelegatingAnalyticsTracker delegate) {
        this.delegate = delegate;
    }

    /**
     * Create, resume, pause and destroy need no tracking work here; only start and stop are
     * forwarded, further down.
     */
    @Override
    public final void onCreate(LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void logEvent(ClickEvent clickEvent, EventMeta eventMeta, EventExtras eventExtras, Map<String, String> map, Mappable mappable) {
        // Passed through unchanged; several callbacks below build these same five arguments
        // themselves and reach the delegate this way.
        this.delegate.logEvent(clickEvent, eventMeta, eventExtras, map, mappable);
    }

    @Override
    public final void logTargetEvent(TrackingTarget trackingTarget, String str, String str2, TrackingEvent trackingEvent, boolean z, Function0<? extends Mappable> function0) {
        // Goes to the delegate's base rather than the delegate, the same route that getTracker and
        // onStop take.
        this.delegate.base.logTargetEvent(trackingTarget, str, str2, trackingEvent, z, function0);
    }

    @Override
    public final void onResume(LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void logInteraction(EventMeta eventMeta, ClickEvent clickEvent, String str, String str2, EventExtras eventExtras, Mappable mappable, Map<String, String> map) {
        this.delegate.logInteraction(eventMeta, clickEvent, str, str2, eventExtras, mappable, map);
    }

    @Override
    public final void onTargetViewed(TrackingTarget trackingTarget) {
        // Routes through EventSinkDefaults with the DEFAULT event value and no payload, so a
        // viewed target is logged as a plain target event.
        EventSinkDefaults.logTargetEvent(this, trackingTarget, TrackingEvent.DEFAULT.value, null, 54);
    }

    @Override
    public final void onCardRendered(String region, Uri uri, String label, String name, Map map, int position, int index, String contentUri) {
        // Region and label come straight from the arguments; label is also reused below as the
        // click's text and has to be non-null for ContextInfo and LabelText as constructed here.
        EventMeta eventMeta = new EventMeta(new EventLabel("cardRendered", 1), null, new RegionLabel(region), new ContextInfo(label), null, null, 242);
        ClickEvent clickEvent = new ClickEvent(null, null, new LabelValue(name), new LabelText(label), null, 19);
        // The query string is cleared before logging, so a uri of the form path?id=7 is recorded
        // as just path; onCardTapped instead keeps the whole uri.
        String url = uri.buildUpon().clearQuery().build().toString();
        PositionIndex positionIndex = new PositionIndex(position);
        LabelValue indexValue = new LabelValue(index);
        EventExtras eventExtras = new EventExtras(positionIndex, indexValue, null, url, 4);
        // The uri pair is attached only when a content uri is given; with null the event carries
        // no Mappable at all.
        Mappable mappable = contentUri != null ? new Mappable(new Pair("uri", contentUri)) : null;
        this.delegate.logEvent(clickEvent, eventMeta, eventExtras, map, mappable);
    }

    @Override
    public final void onRecentlyViewedSave(long id) {
        // Logged with the context "recently viewed" and the recipe id, but with no region.
        DigEventSink.track(this, new EventMeta(new EventLabel("saveRecipe", 1), null, null, new ContextInfo("recently viewed"), null, null, 246),
                new ClickEvent(null, new IdValue(id), null, null, null, 29), null, null, null, null, 124);
    }

    @Override
    public final void onBookmarkTapped(long id, Saved.Status status) {
        // The status picks the event. SAVED logs tapSaveBookmark in region "saved" without an id.
        // UNSAVED logs saveRecipe in region "save" with the id. Any other status returns without
        // logging.
        switch (status) {
            case SAVED:
                DigEventSink.track(this, new EventMeta(new EventLabel("tapSaveBookmark", 1), null, new RegionLabel("saved"), SavedContext.INSTANCE, null, null, 242),
                        new ClickEvent(new EventLabel("recipe", 0), null, null, null, null, 30), null, null, null, null, 124);
                return;
            case UNSAVED:
                DigEventSink.track(this, new EventMeta(new EventLabel("saveRecipe", 1), null, new RegionLabel("save"), SavedContext.INSTANCE, null, null, 242),
                        new ClickEvent(new EventLabel("recipe", 0), new IdValue(id), null, null, null, 28), null, null, null, null, 124);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCarouselItemRendered(String region, String name, Map<String, String> map, int rank, int total) {
        LabelValue nameValue = new LabelValue(name);
        LabelText labelText = new LabelText(region);
        ClickEvent clickEvent = new ClickEvent(null, null, nameValue, labelText, null, 19);
        EventLabel eventLabel = new EventLabel("carouselRendered", 1);
        RegionLabel regionLabel = new RegionLabel(region);
        ContextInfo contextInfo = new ContextInfo(region);
        // Builds a nested payload from the inside out: rank and total go under carousel_rank,
        // which goes under parent_collection_index. That is attached to the meta through a parent
        // ClickEvent. For item 2 of 5 the innermost pairs are rank=2 and total=5.
        Pair[] collectionPairs = new Pair[1];
        Pair[] carouselPairs = new Pair[1];
        Pair[] rankPairs = new Pair[2];
        rankPairs[0] = new Pair<>("rank", Integer.valueOf(rank));
        rankPairs[1] = new Pair<>("total", Integer.valueOf(total));
        Mappable rankMappable = new Mappable(rankPairs);
        carouselPairs[0] = new Pair<>("carousel_rank", rankMappable);
        ContextInfo carouselInfo = new ContextInfo(carouselPairs);
        collectionPairs[0] = new Pair<>("parent_collection_index", carouselInfo);
        PairAttributes attributes = new PairAttributes(collectionPairs);
        ClickEvent parentEvent = new ClickEvent(null, null, null, null, attributes, 15);
        // Render events use the aggregate helper rather than track, so they take a different path
        // from taps.
        DigEventSink.aggregateWithParams(this, clickEvent, new EventMeta(eventLabel, null, regionLabel, contextInfo, null, parentEvent, 114), null, map, 20);
    }

    @Override
    public final TracingTarget getTracker() {
        // Returns the tracker held by the delegate's base, the same object that target events
        // reach.
        return this.delegate.base.tracker;
    }

    @Override
    public final void onCollectionCarouselRendered(String region, String collectionId, Map<String, String> map) {
        EventLabel eventLabel = new EventLabel("collection", 0);
        // A null id logs the event without an IdValue, while a non-numeric id makes Long.parseLong
        // throw NumberFormatException before anything is logged.
        IdValue idValue = collectionId != null ? new IdValue(Long.parseLong(collectionId)) : null;
        DigEventSink.aggregateWithParams(this, new ClickEvent(eventLabel, idValue, null, null, null, 28),
                new EventMeta(new EventLabel("carouselRendered", 1), null, new RegionLabel(region), EmptyContext.INSTANCE, null, null, 242), null, map, 20);
    }

    @Override
    public final void onRecipeCardTapped(long id, String region) {
        EventLabel eventLabel = new EventLabel("tapCard", 1);
        SavedContext savedContext = SavedContext.INSTANCE;
        RegionLabel regionLabel = new RegionLabel(region);
        DigEventSink.track(this, new EventMeta(eventLabel, null, regionLabel, savedContext, null, null, 242),
                new ClickEvent(new EventLabel("recipe", 0), new IdValue(id), null, null, null, 28), null, null, null, null, 124);
    }

    @Override
    public final void onRecipeSaved(long id, String name) {
        EventMeta eventMeta = new EventMeta(new EventLabel("saveRecipe", 1), null, null, EmptyContext.INSTANCE, null, null, 246);
        IdValue idValue = new IdValue(id);
        // The name is optional; null leaves the label value out of the click.
        LabelValue nameValue = name != null ? new LabelValue(name) : null;
        DigEventSink.track(this, eventMeta, new ClickEvent(null, idValue, nameValue, null, null, 25), null, null, null, null, 124);
    }

    @Override
    public final void onCardTapped(String region, Uri uri, String label, String name, long id, Map<String, String> map, int position, int index) {
        EventLabel eventLabel = new EventLabel("tapCard", 1);
        RegionLabel regionLabel = new RegionLabel(region);
        ContextInfo contextInfo = new ContextInfo(label);
        RecipeRef recipeRef = new RecipeRef(id);
        RecipeContent recipeContent = new RecipeContent(recipeRef);
        EventMeta eventMeta = new EventMeta(eventLabel, null, regionLabel, contextInfo, recipeContent, null, 226);
        IdValue idValue = new IdValue(id);
        EventLabel recipeLabel = new EventLabel("recipe", 0);
        LabelValue nameValue = new LabelValue(name);
        LabelText labelText = new LabelText(label);
        ClickEvent clickEvent = new ClickEvent(recipeLabel, idValue, nameValue, labelText, null, 16);
        // Unlike onCardRendered, the uri is logged with its query intact, both as the extras url
        // and as the "url" pair in the payload.
        String url = uri.toString();
        PositionIndex positionIndex = new PositionIndex(position);
        LabelValue indexValue = new LabelValue(index);
        EventExtras eventExtras = new EventExtras(positionIndex, indexValue, null, url, 4);
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("url", uri.toString());
        DigEventSink.track(this, eventMeta, clickEvent, null, eventExtras, new Mappable(pairs), map, 12);
    }

    @Override
    public final void onCollectionTapped(String name) {
        DigEventSink.track(this, new EventMeta(new EventLabel("tapCollection", 1), null, null, null, null, null, 254),
                new ClickEvent(new EventLabel("collection", 0), null, new LabelValue(name), null, null, 26), null, null, null, null, 124);
    }

    @Override
    public final void onShortcutRendered(Uri uri, String str, String str2, int i, String str3, String str4, Map<String, String> map) {
        // Rendered and tapped shortcuts share the element and meta shape from ShortcutEvents, so
        // only the event name differs.
        EventMeta eventMeta = ShortcutEvents.meta(new EventLabel("shortcutRendered", 1), uri, str, str2);
        ClickEvent clickEvent = ShortcutEvents.element;
        EventExtras eventExtras = new EventExtras(new PositionIndex(i), null, null, null, 14);
        // Only str3 is recorded here, under "uri"; the tapped variant also records str4 under
        // "url".
        Mappable mappable = new Mappable(new Pair("uri", str3));
        this.delegate.logEvent(clickEvent, eventMeta, eventExtras, map, mappable);
    }

    @Override
    public final void onShortcutTapped(Uri uri, String str, String str2, int i, String str3, String str4, Map<String, String> map) {
        EventMeta eventMeta = ShortcutEvents.meta(new EventLabel("tapShortcut", 1), uri, str, str2);
        ClickEvent clickEvent = ShortcutEvents.element;
        Mappable mappable = new Mappable(new Pair("uri", str3), new Pair("url", str4));
        DigEventSink.track(this, eventMeta, clickEvent, null, new EventExtras(new PositionIndex(i), null, null, null, 14), mappable, map, 12);
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleHost lifecycleOwner) {
        // Start is forwarded to the delegate itself, while stop below goes to its base.
        this.delegate.onStart(lifecycleOwner);
    }

    @Override
    public final void onStop(LifecycleHost lifecycleOwner) {
        this.delegate.base.onStop(lifecycleOwner);
    }
}
