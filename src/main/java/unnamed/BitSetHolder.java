/*
 * Holds a single value in set, chosen by the constructor: an empty LinkedHashSet, the given
 * component, or a LongBitSet built from a long array.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class BitSetHolder {
    public final Object set;

    public BitSetHolder() {
        this.set = new LinkedHashSet();
    }

    public BitSetHolder(AppComponent3 component) {
        this.set = component;
    }

    public BitSetHolder(long[] values) {
        LongBitSet longBitSet;
        // A null array yields an empty LongBitSet; otherwise the array is copied and a LongBitSet
        // sized to its length is filled from the copy.
        if (values != null) {
            long[] copyOf = Arrays.copyOf(values, values.length);
            int length = copyOf.length;
            longBitSet = new LongBitSet(length);
            longBitSet.setAll(longBitSet.words, copyOf);
        } else {
            longBitSet = new LongBitSet();
        }
        this.set = longBitSet;
    }
}
