/*
 * Wraps a HashMap, keeping the caller's own instance rather than a copy.
 */
package unnamed;

import java.util.HashMap;

public final class ValueMapHolder {
    public final HashMap values;

    public ValueMapHolder(HashMap hashMap) {
        this.values = hashMap;
    }
}
