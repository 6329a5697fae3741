/*
 * Value key made of a string and two flags; equals and hashCode both use all three fields.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey3 {
    public final boolean enabled;
    public final String key;
    public final boolean persistent;

    public CacheKey3(String key, boolean enabled, boolean persistent) {
        this.key = key;
        this.enabled = enabled;
        this.persistent = persistent;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            label39: {
                // An exact class match is required, so only another CacheKey3 can be equal.
                if (other != null && other.getClass() == CacheKey3.class) {
                    CacheKey3 that = (CacheKey3)other;
                    if (TextUtils.equals(this.key, that.key) && this.enabled == that.enabled && this.persistent == that.persistent) {
                        break label39;
                    }
                }

                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        // Flags hash as 1231 for true and 1237 for false, as Boolean.hashCode does. For example,
        // key hash 0 with enabled true and persistent false gives (31*31+1231)*31+1237 = 69189.
        return ((this.key.hashCode() + 31) * 31 + (true != this.enabled ? 1237 : 1231)) * 31 + (true != this.persistent ? 1237 : 1231);
    }
}
