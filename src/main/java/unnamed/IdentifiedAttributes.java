/*
 * Pairs an id with an attribute map and exposes the id through the identifiable contract. The map
 * is stored as passed, typed with object values.
 */
package unnamed;

import java.util.Map;

public final class IdentifiedAttributes implements Identifiable {
    public final String id;
    public final Map<String, Object> attributes;

    public IdentifiedAttributes(String id, Map<String, ? extends Object> attributes) {
        this.id = id;
        this.attributes = (Map<String, Object>) attributes;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
