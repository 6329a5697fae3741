/*
 * Updates fields of an ads-library state object atomically through static field updaters.
 * applyFilters stores a set in the reference field only while that field is null. computeSize
 * atomically decrements the integer field and returns the new count.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WaiterStateUpdater extends AbstractDecoder {
    public static final AtomicReferenceFieldUpdater setUpdater;
    public static final AtomicIntegerFieldUpdater countUpdater;

    @Override
    public final void applyFilters(com.google.android.gms.internal.ads.wa state, Set set) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = setUpdater;
        } while (!updater.compareAndSet(state, null, set) && updater.get(state) == null);
    }

    @Override
    public final int computeSize(com.google.android.gms.internal.ads.wa state) {
        // Returns the value after the decrement, so a count of 3 becomes and returns 2.
        return countUpdater.decrementAndGet(state);
    }

    public WaiterStateUpdater(int i) {
        super(i);
    }

    static {
        // Both updaters target fields v and w of the xa class, so the state passed in must be an
        // xa instance or the updater throws ClassCastException.
        setUpdater = AtomicReferenceFieldUpdater.newUpdater(com.google.android.gms.internal.ads.xa.class, Set.class, "v");
        countUpdater = AtomicIntegerFieldUpdater.newUpdater(com.google.android.gms.internal.ads.xa.class, "w");
    }
}
