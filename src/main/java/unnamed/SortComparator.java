/*
 * Comparator whose rule depends on kind. Kind 1 orders WeightedItems by weight with Float.compare.
 * Kind 0 requires both arguments to be non-null and returns compareNullable(null, null). Any other
 * kind orders lists by their largest ug element using g.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    /**
     * The two shared instances use kinds 1 and 2.
     */
    public static final SortComparator byFloatValue = new SortComparator(1);
    public static final SortComparator byMaxElement = new SortComparator(2);
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ((ShowkaseBrowserTypography) first).getClass();
                ((ShowkaseBrowserTypography) second).getClass();
                return NullSafeComparator.compareNullable(null, null);
            case 1:
                // Float.compare sorts NaN above every other value and -0.0 below 0.0.
                return Float.compare(((WeightedItem) first).weight, ((WeightedItem) second).weight);
            default:
                // Collections.max throws NoSuchElementException if either list is empty.
                return ((com.google.android.gms.internal.ads.ug) Collections.max((List) first)).g((com.google.android.gms.internal.ads.ug) Collections.max((List) second));
        }
    }
}
