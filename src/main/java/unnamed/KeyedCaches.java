/*
 * Holds one lock object and three concurrent maps, for entries, listeners and pending work per
 * key.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCaches {

    public final Object lock = new Object();
    public final ConcurrentHashMap entriesByKey = new ConcurrentHashMap();
    public final ConcurrentHashMap listenersByKey = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingByKey = new ConcurrentHashMap();

    public KeyedCaches() {
    }
}
