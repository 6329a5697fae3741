/*
 * Immutable pairing of an IndexedContainer with a list of positions in it. The constructor
 * validates the positions, and instances are compared by value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class IndexSelection {
    public final IndexedContainer timeline;
    public final ImmutableList<Integer> indices;

    static {
        RadixStrings.intToStringMaxRadix(0);
        RadixStrings.intToStringMaxRadix(1);
    }

    public IndexSelection(IndexedContainer timeline, List<Integer> indices) {
        // An empty list is always accepted. Otherwise every index must lie in 0 to timeline.length
        // - 1. For example, with length 3, [0, 2] passes, while [3] or [-1] throws
        // IndexOutOfBoundsException.
        if (indices.isEmpty() || (Collections.min(indices) >= 0 && Collections.max(indices) < timeline.length)) {
            this.timeline = timeline;
            this.indices = ImmutableList.r(indices);
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IndexSelection other = (IndexSelection) o;
        return this.timeline.equals(other.timeline) && this.indices.equals(other.indices);
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal selections hash alike.
        return (this.indices.hashCode() * 31) + this.timeline.hashCode();
    }
}
