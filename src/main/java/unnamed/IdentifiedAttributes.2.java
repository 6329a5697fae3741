/*
 * Pairs an identifier with a map of named attributes and exposes the identifier through
 * Identifiable.
 */
package unnamed;

import java.util.Map;

public final class IdentifiedAttributes implements Identifiable {

    public final Map<String, Object> attributes;

    public final String id;

    public IdentifiedAttributes(final String id, final Map<String, ? extends Object> attributes) {
        this.id = id;
        // The caller's map is stored by reference, not copied.
        this.attributes = (Map<String, Object>) attributes;
    }

    @Override
    public final String getId() {
        return id;
    }
}
