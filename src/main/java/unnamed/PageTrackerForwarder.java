/*
 * Adapts PageTrackerManager to the PageTracker interface by forwarding each event to a single
 * holder taken from the manager's current tracker list.
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.PageTrackerManager;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PageTrackerForwarder implements PageTracker {
    public final PageTrackerManager tracker;

    public PageTrackerForwarder(PageTrackerManager manager) {
        this.tracker = manager;
    }

    @Override
    public final void trackEvent(EventBuilder2 eventBuilder, ValueMap2 valueMap, ValueMap2 valueMap2, Function0<? extends ValueMap2> function0) {
        // The holder comes from CollectionsKt.T applied to the manager's tracker list. When that
        // gives null, the event is not forwarded anywhere and no error is raised.
        ClosableHolder holder = (ClosableHolder) CollectionsKt.T((List) this.tracker.trackers.getValue());
        if (holder != null) {
            holder.trackEvent(eventBuilder, valueMap, valueMap2, function0);
        }
    }
}
