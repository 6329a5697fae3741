/*
 * Pairs the provider's current value with q4.g in a new ListenerEntry on every getValue call.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetProvider2 implements TypedSource2 {
    public final int switching_field;
    public final DependencyProvider provider;

    public SetProvider2(final DependencyProvider provider, final int switching_field) {
        this.switching_field = switching_field;
        this.provider = provider;
    }

    @Override
    public final Object getValue() {
        final int switching_field = this.switching_field;
        final DependencyProvider provider = this.provider;
        // switching_field 0 returns the bare ListenerEntry over an EventSource; any other value
        // returns a single-element Set holding one over an EventListenerSource.
        switch (switching_field) {
            default: {
                final EventListenerSource listenerSource = (EventListenerSource) provider.getValue();
                // Collections.singleton gives an immutable set, so callers that try to add to it
                // get UnsupportedOperationException.
                final Set set = Collections.singleton(new ListenerEntry(listenerSource, com.google.android.gms.internal.ads.q4.g));
                Checks.checkNotNull(set);
                return set;
            }
            case 0: {
                final EventSource eventSource = (EventSource) provider.getValue();
                return new ListenerEntry(eventSource, com.google.android.gms.internal.ads.q4.g);
            }
        }
    }
}
