/*
 * Holds one static ConcurrentHashMap, created at class load and shared by all callers.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
