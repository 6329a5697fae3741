/*
 * Wraps one insertion-ordered map, created empty for each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

@ClassMarker
public final class LinkedHashMapHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
