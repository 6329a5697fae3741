/*
 * Forwards lifecycle and tracking calls to a DelegatingAnalyticsTracker and its eventSink.
 * Lifecycle start and stop reach the sink, while create, resume, pause and destroy only null-check
 * their owner. Recipe-card taps and shortcut render and tap callbacks are built into EventMeta,
 * ClickEvent, EventExtras and Mappable values. These are sent through DigEventSink's static
 * helpers with this object passed as the sink.
 */
package unnamed;

import android.net.Uri;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class TrackingDelegate implements PlayerEventListener2, DigEventSink
{
    /**
     * Shared by every forwarding method. Screen and item tracking go to it directly, while
     * actions, app state and lifecycle start and stop go to its eventSink.
     */
    public final DelegatingAnalyticsTracker $delegate;

    public TrackingDelegate(final DelegatingAnalyticsTracker $delegate) {
        this.$delegate = $delegate;
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        owner.getClass();
    }

    @Override
    public final void trackScreen(final ClickEvent clickEvent, final EventMeta eventMeta, final EventExtras eventExtras, final Map<String, String> map, final Mappable mappable) {
        // Only eventMeta is null-checked before forwarding; the other arguments pass through as
        // given.
        eventMeta.getClass();
        this.$delegate.logEvent(clickEvent, eventMeta, eventExtras, map, mappable);
    }

    @Override
    public final void trackAction(final TrackingTarget trackingTarget, final String s, final String s2, final TrackingEvent trackingEvent, final boolean b, final Function0<? extends Mappable> function0) {
        // function0 is null-checked and handed on without being called here.
        function0.getClass();
        this.$delegate.eventSink.showWithFallback(trackingTarget, s, s2, trackingEvent, b, function0);
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        owner.getClass();
    }

    @Override
    public final void trackItem(final EventMeta eventMeta, final ClickEvent clickEvent, final String s, final String s2, final EventExtras eventExtras, final Mappable mappable, final Map<String, String> map) {
        eventMeta.getClass();
        this.$delegate.trackWithParams(eventMeta, clickEvent, s, s2, eventExtras, mappable, map);
    }

    @Override
    public final void onTrackStarted(final long id, final String label, final Uri uri, final Uri url, final RecipeCardItem recipeItem) {
        // The two Uris and the card must be non-null; id and label are not checked.
        uri.getClass();
        url.getClass();
        recipeItem.getClass();
        String itemId;
        // itemId comes from either card variant. Any other RecipeCardItem subtype goes to
        // Branches.unmatched and nothing is tracked.
        if (recipeItem instanceof RecipeCardItem.Standard) {
            itemId = ((RecipeCardItem.Standard)recipeItem).itemId;
        }
        else {
            if (!(recipeItem instanceof RecipeCardItem.Grid)) {
                Branches.unmatched();
                return;
            }
            itemId = ((RecipeCardItem.Grid)recipeItem).itemId;
        }
        // The event is named tapCard. A grid card adds a label=grid element mappable, while a
        // standard card passes null in that slot.
        final EventMeta eventMeta = new EventMeta(new EventName2("tapCard", 1), null, new LabelledItem(label), null, (recipeItem instanceof RecipeCardItem.Grid) ? new ElementMappable(new Mappable(new Pair[] { new Pair<>("label", "grid") })) : null, null, 234);
        final NumericItemId numericItemId = new NumericItemId(id);
        final EventName2 eventName2 = new EventName2("recipe", 0);
        ItemId clickItemId;
        // A null itemId leaves the click item id null instead of wrapping null.
        if (itemId != null) {
            clickItemId = new ItemId(itemId);
        }
        else {
            clickItemId = null;
        }
        final ClickEvent clickEvent = new ClickEvent(eventName2, numericItemId, null, clickItemId, null, 20);
        final String uriString = url.toString();
        // The card's own position and collection index go into the extras, alongside the url
        // string.
        final PositionIndex positionIndex = new PositionIndex(recipeItem.position());
        final CollectionId collectionId = new CollectionId(recipeItem.collectionIndex());
        final EventExtras eventExtras = new EventExtras(positionIndex, collectionId, null, uriString, 4);
        // Both uri and url are also recorded as strings in the mappable.
        final Mappable mappable = new Mappable(new Pair[] { new Pair<>("uri", uri.toString()), new Pair<>("url", url.toString()) });
        DigEventSink.trackWithContext$default(this, eventMeta, clickEvent, null, eventExtras, mappable, null, 76);
    }

    @Override
    public final PageTracker getAppState() {
        return this.$delegate.eventSink.getTracker();
    }

    @Override
    public final void onStreamOpened(final Uri uri, final String label, final int position, final String uriString, final String urlString) {
        // Only the two string arguments are null-checked; uri and label go into the chip meta as
        // given.
        uriString.getClass();
        urlString.getClass();
        final EventMeta eventMeta = ShortcutChips.createShortcutChip(new EventName2("shortcutRendered", 1), uri, label, null);
        // The rendered event uses the shared defaultChip click event and the chip position, with
        // no mappable.
        DigEventSink.trackShortcut$default(this, ShortcutChips.defaultChip, eventMeta, new EventExtras(new PositionIndex(position), null, null, null, 14), null, 24);
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        owner.getClass();
    }

    @Override
    public final void onPause(final LifecycleOwner owner) {
        owner.getClass();
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        owner.getClass();
        // Start and stop are the only lifecycle calls passed on to the sink.
        this.$delegate.eventSink.onStart(owner);
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        owner.getClass();
        this.$delegate.eventSink.onStop(owner);
    }

    @Override
    public final void onStreamClosed(final Uri uri, final String label, final int position, final String uriString, final String urlString) {
        uriString.getClass();
        urlString.getClass();
        // Unlike the rendered event, the tap event carries the uri and url strings in a mappable.
        final EventMeta eventMeta = ShortcutChips.createShortcutChip(new EventName2("tapShortcut", 1), uri, label, null);
        final ClickEvent clickEvent = ShortcutChips.defaultChip;
        final Mappable mappable = new Mappable(new Pair("uri", uriString), new Pair("url", urlString));
        DigEventSink.trackWithContext$default(this, eventMeta, clickEvent, null, new EventExtras(new PositionIndex(position), null, null, null, 14), mappable, null, 76);
    }
}
