/*
 * Mutable builder over an immutable trie map. It starts from a TrieMap's root and size, applies
 * puts and removes to its own root, and build() wraps the current root back into a TrieMap. Node
 * operations receive the builder itself, which is how they can report a displaced value through
 * mutationResult and change the size. The ownership token marks the line between nodes this
 * builder may reuse and nodes shared with maps it has already built.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder<K, V> extends AbstractMutableMapBase<K, V> implements PersistentMapContract.Builder<K, V> {
    public TrieMap<K, V> map;
    public OwnershipToken ownership;
    public EmptyArrays<K, V> root;
    /**
     * Holds the value displaced by the latest put or remove. It is reset to null before each call,
     * so a miss returns null.
     */
    public V mutationResult;
    public int size;
    public int modCount;

    public PersistentHashMapBuilder(TrieMap<K, V> map) {
        super(0);
        this.map = map;
        this.ownership = new OwnershipToken();
        this.root = this.map.root;
        this.size = this.map.size;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Set<Map.Entry<K, V>> getEntries() {
        return new EntriesView<>(this);
    }

    @Override
    public final Set<K> getKeys() {
        return new KeysView<>(this);
    }

    @Override
    public final Collection<V> getValues() {
        return new ValuesView<>(this);
    }

    @Override
    public V get(Object obj) {
        // A null key hashes to 0 here and in every other lookup, so null is stored like any other
        // key.
        return (V) this.root.get(obj == null ? 0 : obj.hashCode(), 0, obj);
    }

    @Override
    public final V put(K k, V v) {
        this.mutationResult = null;
        this.root = this.root.put(k == null ? 0 : k.hashCode(), k, v, 0, this);
        return this.mutationResult;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        TrieMap<K, V> other;
        if (from instanceof TrieMap) {
            other = (TrieMap) from;
        } else {
            other = null;
        }
        TrieMap<K, V> otherMap = other;
        if (otherMap == null) {
            PersistentHashMapBuilder<K, V> persistentHashMapBuilder = null;
            if (from instanceof PersistentHashMapBuilder) {
                persistentHashMapBuilder = (PersistentHashMapBuilder) from;
            }
            otherMap = persistentHashMapBuilder != null ? persistentHashMapBuilder.build() : null;
        }
        if (otherMap != null) {
            DeltaCounter operationResult = new DeltaCounter();
            operationResult.count = 0;
            int oldSize = getSize();
            EmptyArrays<K, V> emptyArrays = this.root;
            EmptyArrays<K, V> emptyArrays2 = otherMap.root;
            this.root = emptyArrays.putAll(emptyArrays2, 0, operationResult, this);
            // count is the number of keys present in both maps. With 3 entries here, 4 there and 2
            // shared, the new size is 4 + 3 - 2 = 5.
            int newSize = otherMap.size + oldSize - operationResult.count;
            // The size is written only when it changed, so a merge that adds nothing does not bump
            // modCount.
            if (oldSize != newSize) {
                setSize(newSize);
            }
            return;
        }
        super.putAll(from);
    }

    @Override
    public V remove(Object key) {
        this.mutationResult = null;
        EmptyArrays<K, V> newRoot = this.root.remove(key == null ? 0 : key.hashCode(), (K) key, 0, this);
        // The node can return null once the last entry is gone; substituting EMPTY keeps the root
        // non-null.
        if (newRoot == null) {
            newRoot = EmptyArrays.EMPTY;
        }
        this.root = newRoot;
        return this.mutationResult;
    }

    @Override
    public final void clear() {
        this.root = EmptyArrays.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = getSize();
        EmptyArrays<K, V> emptyArrays = this.root;
        EmptyArrays<K, V> newRoot = emptyArrays.removeEntry(key == null ? 0 : key.hashCode(), (K) key, (V) value, 0, this);
        if (newRoot == null) {
            newRoot = EmptyArrays.EMPTY;
        }
        this.root = newRoot;
        // Success is judged only by whether the size changed during removeEntry.
        return oldSize != getSize();
    }

    @Override
    public TrieMap<K, V> build() {
        TrieMap<K, V> result;
        EmptyArrays<K, V> rootNode = this.map.root;
        EmptyArrays<K, V> emptyArrays = this.root;
        // An unchanged root returns the same TrieMap. Otherwise a fresh ownership token is taken
        // first, so later edits copy the nodes now shared with the returned map instead of
        // changing them.
        if (emptyArrays != rootNode) {
            this.ownership = new OwnershipToken();
            result = new TrieMap<>(this.root, getSize());
        } else {
            result = this.map;
        }
        this.map = result;
        return result;
    }

    public final void setSize(int value) {
        this.size = value;
        this.modCount++;
    }
}
