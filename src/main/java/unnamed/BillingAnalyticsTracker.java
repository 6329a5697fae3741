/*
 * Reports in-app billing message dismissals to an event tracker under the "message" event name,
 * with a fixed pair of fields. Every other event type is ignored. The fields are copied into an
 * ordered map, then filtered to drop null values and empty nested maps, and sent along with a new
 * page context.
 */
package unnamed;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.subauth.ui.analytics.InAppMessageAnalyticsEvent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class BillingAnalyticsTracker {
    public final EventTracker tracker;
    
    public BillingAnalyticsTracker(final EventTracker tracker) {
        this.tracker = tracker;
    }
    
    public final void trackEvent(final InAppMessageAnalyticsEvent analyticsEvent) {
        // A null event throws NullPointerException here.
        analyticsEvent.getClass();
        if (!(analyticsEvent instanceof InAppMessageAnalyticsEvent.Dismissal)) {
            return;
        }
        final PageContext pageContext = new PageContext();
        final EventName category = new EventName("message");
        final Map fields = kotlin.collections.MapsKt.mapOf(Arrays.copyOf(new Pair[] { new Pair("event_name", "billing_in_app_message"), new Pair("result", "subscription_status_updated") }, 2));
        final LinkedHashMap unwrapped = new LinkedHashMap<>(fields.size());
        // Copying into a LinkedHashMap keeps the fields in insertion order.
        for (final Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            final Object key = entry.getKey();
            Object value = entry.getValue();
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
                if (nested != null && nested.isEmpty()) {
                    continue;
                }
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // Both fixed fields are non-null strings, so neither is filtered out and both reach the
        // tracker.
        this.tracker.trackEvent(pageContext, category, filtered);
    }
}
