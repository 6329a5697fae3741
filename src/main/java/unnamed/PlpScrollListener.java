/*
 * Sends an analytics interaction when scrolling brings the list to a new placement: top, bottom or
 * middle. On each scroll it reads the first and last visible positions and the adapter's item
 * count, then maps them to a PlpPlacement. It skips sending when the placement matches the one
 * last recorded on the PaywallEventSender. After a send it records the new placement, so a run of
 * scroll callbacks at the same placement produces one event.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.cooking.activity.launchpad.PaywallFragment;
import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class PlpScrollListener extends RecyclerView.OnScrollListener {

    public final PaywallFragment paywallFragment;
    public final LinearLayoutManager layoutManager;

    public PlpScrollListener(PaywallFragment paywallFragment, LinearLayoutManager layoutManager) {
        this.paywallFragment = paywallFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        PaywallEventSender eventSender = paywallFragment.getEventSender();
        // Without a sender nothing is tracked, and no positions are read.
        if (eventSender == null) return;
        LinearLayoutManager layoutManager = this.layoutManager;
        // The values are boxed so that a missing layout manager or adapter can be expressed as
        // null.
        Number firstVisible = layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : null;
        Number lastVisible = layoutManager != null ? layoutManager.findLastVisibleItemPosition() : null;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        Number totalCount = adapter != null ? adapter.getItemCount() : null;
        // A missing layout manager or adapter ends the callback without sending.
        if (firstVisible == null || lastVisible == null || totalCount == null) return;
        int total = totalCount.intValue();
        int last = lastVisible.intValue();
        int first = firstVisible.intValue();
        // Integer division, so 10 items give 5 and 9 items give 4.
        int middle = total / 2;
        // TOP beats BOTTOM, and both beat MIDDLE. With 10 items (middle 5): first 0 gives TOP even
        // if the last item is visible too. First 3 and last 6 gives MIDDLE. First 6 and last 8
        // gives null, so nothing is sent.
        PlpPlacement viewPosition = first == 0
                ? PlpPlacement.TOP
                : last == total - 1
                ? PlpPlacement.BOTTOM
                : first <= middle && middle <= last
                ? PlpPlacement.MIDDLE
                : null;

        if (viewPosition == null) {
            return;
        }
        // Repeats of the last placement are dropped, so an event fires once per placement change
        // and not on every scroll frame.
        if (viewPosition == eventSender.getLastPosition()) {
            viewPosition = null;
        }
        if (viewPosition == null) {
            return;
        }
        // Casts the sender's tracker, which throws if it is some other tracker type.
        PaywallEventTracker tracker = (PaywallEventTracker) eventSender.getEventTracker();
        tracker.getChannel().send(
                new EventType.Interaction(),
                new Mappable(new Pair[]{new Pair<String, AnalyticsElement>(
                        "module",
                        new AnalyticsElement("cooking plp", viewPosition.getLabel())
                )})
        );
        // Recorded only after send, so if send throws, the next scroll at this placement tries
        // again.
        eventSender.setLastPosition(viewPosition);
    }
}
