/*
 * Process-wide store of configuration values keyed by name, each wrapped with its origin. A single
 * put writes into the current concurrent map. replaceAll builds a fresh map of remote values plus
 * untouched existing entries and swaps it in with a compare-and-swap on the volatile field,
 * retrying when another thread replaced the map first.
 */
package unnamed;

import com.datadog.trace.api.ConfigOrigin;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class ConfigStore {

    public static final ConfigStore INSTANCE = new ConfigStore();
    // looked up by its name "a" through the field updater and Unsafe
    public volatile Map<String, ConfigValue> a;
    public static final AtomicReferenceFieldUpdater<ConfigStore, Map> MAP_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConfigStore.class, Map.class, "a");
    public static final long MAP_OFFSET;

    static {
        try {
            // Failure to find the field is rethrown unchecked, so class initialization fails.
            MAP_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ConfigStore.class.getDeclaredField("a"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ConfigStore() {
        this.a = new ConcurrentHashMap<>();
    }

    public final void put(String str, Object v, ConfigOrigin origin) {
        ConfigValue configValue = new ConfigValue(str, v, origin);
        this.a.put(str, configValue);
    }

    public final void replaceAll(HashMap configMap) {
        ConfigOrigin origin = ConfigOrigin.REMOTE;
        // Sized for the case where no key overlaps.
        int size = configMap.size() + this.a.size();
        ConcurrentHashMap replacements = new ConcurrentHashMap(size);
        for (Map.Entry entry : (Set<Map.Entry>) configMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            replacements.put(key, new ConfigValue(key, value, origin));
        }
        while (true) {
            Map<String, ConfigValue> current = this.a;
            for (Map.Entry<String, ConfigValue> entry2 : current.entrySet()) {
                String k = entry2.getKey();
                ConfigValue v = entry2.getValue();
                // Keys in configMap keep the new REMOTE value; other keys keep their existing
                // value and origin. Example: current {x:1, y:2} with configMap {y:3} gives {x:1,
                // y:3 REMOTE}.
                if (!configMap.containsKey(k)) {
                    replacements.put(k, v);
                }
            }
            Unsafe unsafe;
            long objectValue;
            do {
                MAP_UPDATER.getClass();
                unsafe = UnsafeHolder.UNSAFE;
                objectValue = MAP_OFFSET;
                // The swap is retried only while the field still holds the snapshot. Once another
                // map is in place, replacements is trimmed back to the configMap keys, and the
                // outer loop merges entries from the new map.
                if (unsafe.compareAndSwapObject(this, objectValue, current, replacements)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(this, objectValue) == current);
            ((AbstractMap) replacements).keySet().retainAll(configMap.keySet());
        }
    }

    /**
     * Throws any Throwable without wrapping, because the generic type lets a checked exception
     * pass; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
