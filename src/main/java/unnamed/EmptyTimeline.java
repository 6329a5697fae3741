/*
 * Subclass of c1 that holds nothing: a() and c() return zero, e() returns -1 for every key, and
 * each index accessor throws IndexOutOfBoundsException because no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends com.google.android.gms.internal.ads.c1 {
    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final int e(Object key) {
        return -1;
    }

    @Override
    public final com.google.android.gms.internal.ads.b1 b(int index, com.google.android.gms.internal.ads.b1 out, long offset) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TimelinePeriod d(int index, TimelinePeriod out, boolean flag) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object f(int index) {
        throw new IndexOutOfBoundsException();
    }
}
