/*
 * Each get returns a fresh token: 12 random bytes encoded URL_SAFE and NO_WRAP, which gives 16
 * characters.
 */
package unnamed;

import android.util.Base64;

public final class RandomBase64Supplier implements ValueSupplier4 {
    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        PageStateTracker.random.nextBytes(bytes);
        return Base64.encodeToString(bytes, 10);
    }
}
