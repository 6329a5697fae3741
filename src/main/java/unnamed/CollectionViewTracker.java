/*
 * Analytics tracker for a collection screen that forwards clicks, events, impressions and
 * lifecycle start and stop to a DelegatingAnalyticsTracker. Some calls go to the delegate itself
 * and others to its eventSink. Only onStart and onStop act; the other four lifecycle callbacks are
 * empty. shareCollection builds a fixed "tapShare" event for the "Collection View" screen and
 * sends it through the DigEventSink default helper, passing this tracker.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class CollectionViewTracker implements ViewTrackerLifecycle, DigEventSink {
   public final DelegatingAnalyticsTracker delegate;

   public CollectionViewTracker(DelegatingAnalyticsTracker delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      // Start goes to the delegate itself, while stop, impressions and the tracking context are
      // read from the delegate's eventSink field.
      this.delegate.onStart(owner);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      this.delegate.eventSink.onStop(owner);
   }

   @Override
   public final void shareCollection(String collectionId) {
      EventName2 shareName = new EventName2("tapShare", 1);
      ScreenName screen = new ScreenName("Collection View");
      EventMeta meta = new EventMeta(shareName, null, null, screen, null, null, 242);
      // The click event pairs the "collection" name with the given id wrapped in CollectionId. All
      // other slots stay null apart from the trailing int argument.
      EventName2 collectionName = new EventName2("collection", 0);
      CollectionId id = new CollectionId(collectionId);
      // This tracker is passed as the receiver, so the helper has this instance to work with
      // together with the built meta and click event.
      DigEventSink.trackDefault(this, meta, new ClickEvent(collectionName, null, id, null, null, 24), null, null, null, null, 124);
   }

   @Override
   public final void trackClick(EventMeta meta, ClickEvent event, String label, String detail, EventExtras extras, Mappable mappable, Map<String, String> params) {
      this.delegate.trackWithParams(meta, event, label, detail, extras, mappable, params);
   }

   @Override
   public final void trackEvent(ClickEvent event, EventMeta meta, EventExtras extras, Map<String, String> params, Mappable mappable) {
      this.delegate.logEvent(event, meta, extras, params, mappable);
   }

   @Override
   public final void trackImpression(TrackingTarget target, String id, String label, ImpressionContext context, boolean enabled, Function0<? extends Mappable> extrasProvider) {
      this.delegate.eventSink.showWithFallback(target, id, label, context, enabled, extrasProvider);
   }

   @Override
   public final PageTracker getTrackingContext() {
      // The context is read from the delegate's sink on every call rather than cached here.
      return this.delegate.eventSink.pageTracker;
   }
}
