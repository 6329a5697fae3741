/*
 * Substitution source backed by a fixed map from key to type projection; lookups read the map
 * directly.
 */
package unnamed;

import java.util.Map;

public final class FixedBindingProvider extends SubstitutionSource {

    public final Map<CollectionMarker, TypeProjection> bindings;

    public FixedBindingProvider(Map map) {
        super();
        this.bindings = map;
    }

    @Override
    public final boolean canBeCached() {
        // Always reports that results may not be cached.
        return false;
    }

    @Override
    public final boolean hasNoBindings() {
        return this.bindings.isEmpty();
    }

    @Override
    public final TypeProjection get(CollectionMarker key) {
        key.getClass();
        // Null keys throw NullPointerException; keys absent from the map yield null.
        return this.bindings.get(key);
    }
}
