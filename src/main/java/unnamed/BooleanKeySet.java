/*
 * Wraps a SparseBooleanArray so that two wrappers can be compared and hashed by their contents. On
 * SDK 24 and above, equals and hashCode go to the array's own methods. Below SDK 24 they use only
 * the size and the keys, read position by position through keyAt.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class BooleanKeySet {
    public final SparseBooleanArray values;

    public BooleanKeySet(SparseBooleanArray sparseBooleanArray) {
        this.values = sparseBooleanArray;
    }

    /**
     * Passes i and the current size to Checks.checkIndex before it reads the key at that position.
     */
    public final int keyAt(int i) {
        Checks.checkIndex(i, this.values.size());
        return this.values.keyAt(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanKeySet)) {
            return false;
        }
        BooleanKeySet booleanKeySet = (BooleanKeySet) obj;
        SparseBooleanArray sparseBooleanArray = booleanKeySet.values;
        int i = DeviceInfo.sdkInt;
        SparseBooleanArray sparseBooleanArray2 = this.values;
        if (i >= 24) {
            return sparseBooleanArray2.equals(sparseBooleanArray);
        }
        // The pre-24 path compares keys but never the stored booleans. So two sets with the same
        // keys in the same order are equal even if their values differ.
        if (sparseBooleanArray2.size() != sparseBooleanArray.size()) {
            return false;
        }
        for (int i2 = 0; i2 < sparseBooleanArray2.size(); i2++) {
            if (keyAt(i2) != booleanKeySet.keyAt(i2)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = DeviceInfo.sdkInt;
        SparseBooleanArray sparseBooleanArray = this.values;
        if (i >= 24) {
            return sparseBooleanArray.hashCode();
        }
        int size = sparseBooleanArray.size();
        for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
            // Example: keys {3, 7} start from size 2, then 2*31+3 = 65, then 65*31+7 = 2022. As in
            // equals, the booleans play no part.
            size = (size * 31) + keyAt(i2);
        }
        return size;
    }
}
