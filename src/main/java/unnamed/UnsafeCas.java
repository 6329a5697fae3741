package unnamed;

import sun.misc.Unsafe;

public final class UnsafeCas {
    /**
     * Returns false only after reading a value other than expect. A failed swap while expect is
     * still present retries.
     */
    public static boolean compareAndSetReference(Unsafe unsafe, com.google.android.gms.internal.ads.pa object, long offset, com.google.android.gms.internal.ads.ma expect, com.google.android.gms.internal.ads.ma update) {
        // Retry as long as the field still holds the expected value.
        do {
            if (unsafe.compareAndSwapObject(object, offset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(object, offset) == expect);
        return false;
    }
}
