/*
 * Base class exposing values as a read-only view of the LinkedHashMap given to the constructor.
 * Writes through the view throw UnsupportedOperationException. Changes made later to the original
 * map still show through the view. Iteration keeps insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements TypedSource2 {
    public final Map values;

    public UnmodifiableMapHolder(LinkedHashMap linkedHashMap) {
        this.values = Collections.unmodifiableMap(linkedHashMap);
    }
}
