/*
 * Read-only view over a map, compared and hashed by its entries, so two instances with equal
 * contents are equal; EMPTY wraps a fresh empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenStringMap {
    public final Map entries;

    public FrozenStringMap(HashMap entries) {
        // unmodifiableMap wraps rather than copies, so later changes to the passed HashMap still
        // show through this view.
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FrozenStringMap))
            return false;
        FrozenStringMap other = (FrozenStringMap) obj;
        return entries.equals(other.entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    public static final FrozenStringMap EMPTY;
    static {
        final HashMap entries = new HashMap<>();
        EMPTY = new FrozenStringMap(entries);
    }

}
