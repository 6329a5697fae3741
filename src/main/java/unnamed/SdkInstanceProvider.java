/*
 * Shared singleton that lazily creates one CounterTracker under the key datadog and returns it on
 * every call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkInstanceProvider implements ValueSupplier3 {
    public static final SdkInstanceProvider INSTANCE;
    public final ConcurrentHashMap instances;

    static {
        INSTANCE = new SdkInstanceProvider();
    }

    public SdkInstanceProvider() {
        this.instances = new ConcurrentHashMap();
    }

    @Override
    public final SdkTracker get() {
        final ConcurrentHashMap instances = this.instances;
        Object o;
        if ((o = instances.get("datadog")) == null) {
            o = new CounterTracker();
            // If another thread stored first, putIfAbsent returns that tracker and the one built
            // here is dropped, so all callers share one instance.
            final Object prior = instances.putIfAbsent("datadog", o);
            if (prior != null) {
                o = prior;
            }
        }
        return (SdkTracker) o;
    }
}
