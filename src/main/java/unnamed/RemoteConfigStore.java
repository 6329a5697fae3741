/*
 * Process-wide map of configuration entries, each tagged with its origin and held in one volatile
 * field. put adds a single entry to the current map. replaceAll builds a new map from the incoming
 * entries, tagged REMOTE, and adds any existing keys that the incoming map lacks. It then swaps
 * the new map in with a compare-and-swap on the field's Unsafe offset and retries if another
 * thread replaced the map first.
 */
package unnamed;

import com.datadog.trace.api.ConfigOrigin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class RemoteConfigStore {
    public static final RemoteConfigStore instance;
    public static final AtomicReferenceFieldUpdater updater;
    public static final long offset;
    // Looked up by name through the field updater and the Unsafe offset
    public volatile Map a;

    static {
        try {
            RemoteConfigStore remoteConfigStore = new RemoteConfigStore();
            remoteConfigStore.a = new ConcurrentHashMap<>();
            instance = remoteConfigStore;
            updater = AtomicReferenceFieldUpdater.newUpdater(RemoteConfigStore.class, Map.class, "a");
            offset = UnsafeHolder.unsafe.objectFieldOffset(RemoteConfigStore.class.getDeclaredField("a"));
        } catch (Throwable th) {
            // rethrow throws the failure without wrapping it, so class initialization fails with
            // that throwable.
            throw rethrow(th);
        }
    }

    public final void put(String str, Object obj, ConfigOrigin configOrigin) {
        ConfigEntry entry = new ConfigEntry(str, obj, configOrigin);
        this.a.put(str, entry);
    }

    public final void replaceAll(HashMap map) {
        ConfigOrigin configOrigin = ConfigOrigin.REMOTE;
        // The new map is sized for the contents of both maps so that merging does not have to grow
        // it.
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>(map.size() + this.a.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            concurrentHashMap.put((String) entry.getKey(), new ConfigEntry((String) entry.getKey(), entry.getValue(), configOrigin));
        }
        while (true) {
            Map map2 = this.a;
            for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                // Incoming keys take precedence, so an existing entry is copied only when the
                // incoming map has no value for its key.
                if (!map.containsKey(entry2.getKey())) {
                    concurrentHashMap.put((String) entry2.getKey(), (ConfigEntry) entry2.getValue());
                }
            }
            Unsafe unsafe;
            long fieldOffset;
            // Retry the swap while the current map is unchanged; otherwise merge again
            do {
                updater.getClass();
                unsafe = UnsafeHolder.unsafe;
                fieldOffset = offset;
                if (unsafe.compareAndSwapObject(this, fieldOffset, map2, concurrentHashMap)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(this, fieldOffset) == map2);
            // Another writer swapped the map, so entries copied from the stale map are dropped and
            // only incoming keys are kept. The loop then merges again from the new current map.
            concurrentHashMap.keySet().retainAll(map.keySet());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
