/*
 * Wraps a string-keyed map under Identifiable, and getId always returns null.
 */
package unnamed;

import java.util.Map;

public final class ValueMapWrapper implements Identifiable {
    public final Map<String, Object> values;

    public ValueMapWrapper(Map<String, ? extends Object> values) {
        this.values = (Map<String, Object>) values;
    }

    @Override
    public final String getId() {
        return null;
    }
}
