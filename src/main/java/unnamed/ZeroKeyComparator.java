/*
 * Compares two ConfigProvider values by a fixed key of 0, after getClass null checks that take the
 * second argument first.
 */
package unnamed;

import java.util.Comparator;

public final class ZeroKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ((ConfigProvider) obj2).getClass();
        Integer num = 0;
        ((ConfigProvider) obj).getClass();
        return NullSafeComparator.compareNullable(num, num);
    }
}
