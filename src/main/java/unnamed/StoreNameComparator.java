/*
 * Orders StatsigStoreIntegration objects by store name and leaves null handling to
 * NullSafeComparator.compareNullable; any other element type fails with ClassCastException at the
 * casts.
 */
package unnamed;

import com.peltador.android.statsig.integration.StatsigStoreIntegration;

import java.util.Comparator;

public final class StoreNameComparator<T> implements Comparator {
    public StoreNameComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        Comparable storeName = ((StatsigStoreIntegration) a).getStoreName();
        StatsigStoreIntegration integration = (StatsigStoreIntegration) b;
        return NullSafeComparator.compareNullable(storeName, integration.getStoreName());
    }
}
