/*
 * Orders two lists by their largest RankedItems.Entry. An empty list makes Collections.max throw
 * NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MaxComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((RankedItems.Entry) Collections.max((List) first)).compareTo((RankedItems.Entry) Collections.max((List) second));
    }
}
