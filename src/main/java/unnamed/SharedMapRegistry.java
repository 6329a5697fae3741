/*
 * A holder for an entries map, with a lazily published shared instance. getInstance uses
 * double-checked locking on the class with the volatile instance field, and when the field is
 * unset it installs emptyInstance, whose map is Collections.emptyMap().
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SharedMapRegistry {
    public final Map entries;
    public SharedMapRegistry() {
        entries = new HashMap<>();
    }

    // builds the immutable empty registry
    public SharedMapRegistry(int marker) {
        // The marker value is ignored; any int picks this constructor.
        entries = Collections.emptyMap();
    }

    public volatile static SharedMapRegistry secondaryInstance;

    public static final SharedMapRegistry emptyInstance = new SharedMapRegistry(0);

    public volatile static SharedMapRegistry instance;

    public static SharedMapRegistry getInstance() {
        // Copying the volatile field into a local means the common path reads it only once.
        SharedMapRegistry result = instance;
        if (result == null) {
            synchronized (SharedMapRegistry.class) {
                result = instance;
                if (result == null) {
                    // The installed registry's map is Collections.emptyMap(), so put on the
                    // returned entries throws UnsupportedOperationException.
                    result = emptyInstance;
                    instance = result;
                }
            }
        }
        return result;
    }
}
