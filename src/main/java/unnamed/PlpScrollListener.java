package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.cooking.activity.launchpad.PaywallFragment;
import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

/**
 * Logs a "cooking plp" interaction when the list reaches the top, middle or bottom region.
 * Reaching the same region again sends nothing.
 */
public final class PlpScrollListener extends ScrollListener {
    public final PaywallFragment paywallFragment;
    public final LinearLayoutManager layoutManager;

    public PlpScrollListener(PaywallFragment paywallFragment, LinearLayoutManager layoutManager) {
        this.paywallFragment = paywallFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ScrollEventSender eventSender = paywallFragment.eventSender;
        if (eventSender == null) return;
        LinearLayoutManager layoutManager = this.layoutManager;
        Number firstVisible = layoutManager != null ? layoutManager.M0() : null;
        Number lastVisible = layoutManager != null ? layoutManager.N0() : null;
        RecyclerAdapter adapter = recyclerView.getAdapter();
        Number totalCount = adapter != null ? adapter.getItemCount() : null;
        // Without a layout manager or adapter, nothing is logged and lastPosition is kept.
        if (firstVisible == null || lastVisible == null || totalCount == null) return;
        int total = totalCount.intValue();
        int last = lastVisible.intValue();
        int first = firstVisible.intValue();
        int middle = total / 2;
        // Top wins over bottom, and bottom over middle. Example: with 10 items, middle is index 5.
        // Showing 3..6 is MIDDLE, and showing 0..9 is TOP. Between regions, nothing is logged.
        ScrollPosition viewPosition = first == 0
                ? ScrollPositions.TOP
                : last == total - 1
                ? ScrollPositions.BOTTOM
                : first <= middle && middle <= last
                ? ScrollPositions.MIDDLE
                : null;

        if (viewPosition == null) {
            return;
        }
        if (viewPosition.equals((ScrollPosition) eventSender.lastPosition)) {
            viewPosition = null;
        }
        if (viewPosition == null) {
            return;
        }
        ScreenTracker host = (ScreenTracker) eventSender.tracker;
        host.host.logMappable(
                new InteractionEvent(),
                new Mappable(new Pair[]{new Pair<String, AnalyticsMappable>(
                        "module",
                        new AnalyticsMappable(
                                new AnalyticsMappable("cooking plp", 11),
                                null,
                                new AnalyticsMappable(viewPosition.label, 9),
                                null,
                                null,
                                null,
                                250
                        )
                )})
        );
        // Updated only after the event is logged, so only a different region logs next time.
        eventSender.lastPosition = viewPosition;
    }
}
