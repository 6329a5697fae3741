/*
 * An analytics event whose parameter map comes from the given function through a lazy value that
 * getParameters reads.
 */
package unnamed;

import java.util.Map;

public final class LazyMapSource extends AnalyticsEvent2 {
    public final LazyValue lazyMap;

    public LazyMapSource( String eventName, DispatchFunction02 initializeMap) {
        super(eventName, 2);
        this.lazyMap = kotlin.b.b(initializeMap);
    }

    @Override
    public Map<String, Object> getParameters() {
        return (Map)this.lazyMap.getValue();
    }
}
