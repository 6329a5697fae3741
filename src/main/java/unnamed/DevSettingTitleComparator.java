/*
 * Orders DevSettingItem values by passing their getSortKey results to
 * NullSafeComparator.compareNullable; a non-DevSettingItem argument fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class DevSettingTitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return NullSafeComparator.compareNullable(((DevSettingItem) a).getSortKey(), ((DevSettingItem) b).getSortKey());
    }
}
