/*
 * A name-tagged, read-only Map over a string-keyed values map, which also carries an optional UUID
 * and a map of nested maps. Every query is answered by the values map, and containsKey and get
 * treat non-String keys as absent. Every mutating Map method throws UnsupportedOperationException.
 * getQualifiedKeys combines the name with each key through BrandProvider.qualifyName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.collections.CollectionsKt;

public final class ReadOnlyNamedMap implements Map, IteratorMarker {
    public final String name;
    public final Map<String, Object> values;
    public final UUID uuid;
    public final Map<String, Map<String, Object>> nestedMaps;

    public ReadOnlyNamedMap() {
        // throw null raises a NullPointerException, so usable instances come only from the
        // five-argument constructor.
        throw null;
    }

    /**
     * Bits of i mark which arguments to replace. Bit 4 replaces uuid with null, and bit 8 replaces
     * nestedMaps with kotlin.collections.b.c(). So i = 12 does both, i = 0 keeps both, and other
     * bits are ignored.
     */
    public ReadOnlyNamedMap(String name, Map values, UUID uuid, LinkedHashMap nestedMaps, int i) {
        uuid = (i & 4) != 0 ? null : uuid;
        Map nested = (i & 8) != 0 ? kotlin.collections.b.c() : nestedMaps;
        this.name = name;
        this.values = values;
        this.uuid = uuid;
        this.nestedMaps = nested;
    }

    public final Set<String> getQualifiedKeys() {
        Iterable<String> keys = this.values.keySet();
        // The list is presized with Iterables2.sizeOrDefault(keys, 10), then filled with one
        // qualified name per key in key-set order, and passed to CollectionsKt.u0 to produce the
        // returned set.
        Collection qualified = new ArrayList(Iterables2.sizeOrDefault(keys, 10));
        for (String key : keys) {
            qualified.add(BrandProvider.qualifyName(this.name, key));
        }
        return CollectionsKt.u0(qualified);
    }

    public final Map<String, Object> getValues() {
        return this.values;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        // A non-String key answers false before the values map is consulted, so lookups by other
        // types never reach it.
        return !(obj instanceof String) ? false : this.values.containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        // There is no String check here; the value goes straight to the values map.
        return this.values.containsValue(obj);
    }

    public final Map<String, Map<String, Object>> getNestedMaps() {
        return this.nestedMaps;
    }

    public final UUID getUuid() {
        return this.uuid;
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        // Returns the values map's entry set directly; keySet and values below do the same.
        return this.values.entrySet();
    }

    @Override
    public Object get(Object obj) {
        // Uses the same String check as containsKey: any other key type yields null.
        return !(obj instanceof String) ? null : this.values.get(obj);
    }

    @Override
    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public Set<String> keySet() {
        return this.values.keySet();
    }

    @Override
    public Object merge(Object obj, Object obj2, java.util.function.BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(java.util.function.BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.values.size();
    }

    @Override
    public Collection<Object> values() {
        return this.values.values();
    }

}
