/*
 * Holds one process-wide WeakHashMap whose keys are weakly referenced.
 */
package unnamed;

import java.util.WeakHashMap;

@Deprecated
public final class DeprecatedWeakCache {
    public static final WeakHashMap weakCache = new WeakHashMap();
}
