/*
 * Extends Map with the IteratorMarker type and a snapshot method that returns a plain Object.
 */
package unnamed;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, IteratorMarker {
    Object snapshot();
}
