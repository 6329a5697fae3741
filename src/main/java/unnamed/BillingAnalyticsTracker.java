package unnamed;

import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.subauth.ui.analytics.InAppMessageAnalyticsEvent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class BillingAnalyticsTracker {
    public final AnalyticsClient tracker;
    
    public BillingAnalyticsTracker(final AnalyticsClient tracker) {
        this.tracker = tracker;
    }
    
    /**
     * Only Dismissal events are tracked, and each logs the same fixed event_name and result. Every
     * other event type is ignored.
     */
    public final void trackEvent(final InAppMessageAnalyticsEvent analyticsEvent) {
        analyticsEvent.getClass();
        if (!(analyticsEvent instanceof InAppMessageAnalyticsEvent.Dismissal)) {
            return;
        }
        final PageContext pageContext = new PageContext(0);
        final EventCategory.Message category = new EventCategory.Message();
        final Map fields = kotlin.collections.b.e(Arrays.copyOf(new Pair[] { new Pair("event_name", "billing_in_app_message"), new Pair("result", "subscription_status_updated") }, 2));
        // Sized from the field count so the copy need not grow while it fills.
        final LinkedHashMap unwrapped = new LinkedHashMap<>(MapSizing.capacityFor(fields.size()));
        for (final Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            final Object key = entry.getKey();
            Object value = entry.getValue();
            // WrappedValue entries are unwrapped one level before filtering.
            if (value instanceof WrappedValue) {
                value = ((WrappedValue) value).value;
            }
            unwrapped.put(key, value);
        }
        // Drop null values and empty nested maps.
        final LinkedHashMap filtered = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) unwrapped.entrySet()) {
            final Object value = entry.getValue();
            if (value != null) {
                Map nested;
                if (value instanceof Map) {
                    nested = (Map) value;
                } else {
                    nested = null;
                }
                // Non-map values and non-empty maps are kept unchanged.
                if (nested != null && nested.isEmpty()) {
                    continue;
                }
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        this.tracker.track(pageContext, category, filtered);
    }
}
