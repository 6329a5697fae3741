/*
 * Immutable map from androidx.compose.runtime.f keys to vab values, stored as a zya trie node plus
 * a size. N returns a new map for each change, and Builder collects edits and turns them back into
 * a map through build(). Lookups and removals check key and value types first, so objects of other
 * types get false, null or the caller's default without reaching the base map.
 */
package unnamed;

import java.util.Map;

public final class PersistentScopeMap extends wj7 implements vj7 {
    /**
     * Shared empty instance with node zya.e and size 0.
     */
    public static final PersistentScopeMap EMPTY = new PersistentScopeMap(zya.e, 0);

    public PersistentScopeMap(zya node, int size) {
        super(node, size);
    }

    @Override
    public final PersistentScopeMap N(androidx.compose.runtime.f key, vab value) {
        int hashCode = key.hashCode();
        // u walks the trie from depth 0 using the key's hash. A null result means the trie did not
        // change, so this same instance is returned.
        zya.a result = e.u(hashCode, 0, key, value);
        if (result == null) return this;
        // The size grows by result.b, so a change reporting 0 keeps the count and one reporting 1
        // adds one.
        return new PersistentScopeMap(result.a, this.g + result.b);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof androidx.compose.runtime.f)) return false;
        return super.containsKey((androidx.compose.runtime.f) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof vab)) return false;
        return super.containsValue((vab) value);
    }

    @Override
    public final yj7 g_3() {
        // Behaves like builder(): the Builder starts from this map and records it in original, so
        // build() can return it when nothing changed.
        Builder builder = new Builder(this);
        builder.original = this;
        return builder;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof androidx.compose.runtime.f)) return null;
        return (vab) super.get((androidx.compose.runtime.f) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof androidx.compose.runtime.f)) return defaultValue;
        return (vab) super.getOrDefault((androidx.compose.runtime.f) key, (vab) defaultValue);
    }

    @Override
    public final <T> T a(androidx.compose.runtime.f key) {
        // Lookup is delegated to ho1.a with this map and the key.
        return ho1.a(this, key);
    }

    @Override
    public final Builder builder() {
        Builder builder = new Builder(this);
        builder.original = this;
        return builder;
    }

    public static final class Builder extends yj7 {
        /**
         * The last map built or started from; build() compares its node against the builder's
         * current node.
         */
        public PersistentScopeMap original;

        public Builder(wj7 map) {
            super(map);
        }

        @Override
        public final boolean containsKey(Object key) {
            if (!(key instanceof androidx.compose.runtime.f)) return false;
            return super.containsKey((androidx.compose.runtime.f) key);
        }

        @Override
        public final boolean containsValue(Object value) {
            if (!(value instanceof vab)) return false;
            return super.containsValue((vab) value);
        }

        @Override
        public final PersistentScopeMap build() {
            zya node = this.d;
            PersistentScopeMap current = this.original;
            // An unchanged node means no edits, so the earlier map is returned and repeated
            // build() calls give one instance. Otherwise c is replaced with a fresh k20, and a new
            // map is made from node d with size c().
            if (node != current.e) {
                c = new k20();
                current = new PersistentScopeMap(this.d, c());
            }
            this.original = current;
            return current;
        }

        @Override
        public final Object get(Object key) {
            if (!(key instanceof androidx.compose.runtime.f)) return null;
            return (vab) super.get((androidx.compose.runtime.f) key);
        }

        @Override
        public final Object getOrDefault(Object key, Object defaultValue) {
            if (!(key instanceof androidx.compose.runtime.f)) return defaultValue;
            return (vab) super.getOrDefault((androidx.compose.runtime.f) key, (vab) defaultValue);
        }

        @Override
        public final Object remove(Object key) {
            if (!(key instanceof androidx.compose.runtime.f)) return null;
            return (vab) super.remove((androidx.compose.runtime.f) key);
        }
    }
}
