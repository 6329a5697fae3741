/*
 * Exposes the values of a TrieMapBuilder as a live collection. Size, contains and clear go
 * straight to the map, additions are refused, and iteration runs through a BuilderValuesIterator
 * seeded with eight new ValueNodeIterator instances.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView<K, V>
extends SizedCollection<V> {
    public final TrieMapBuilder<K, V> map;

    public ValuesView(TrieMapBuilder<K, V> map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(V element) {
        // A value alone has no key to store it under, so add always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final int computeSize() {
        return this.map.getSize();
    }

    @Override
    public final Iterator<V> iterator() {
        ArrayIterator[] iterators = new ArrayIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new ValueNodeIterator<>();
        }
        TrieMapBuilder<K, V> map = this.map;
        // A new iterator and a new set of eight node iterators are built on each call, so separate
        // iterations share no position.
        return new BuilderValuesIterator<>(map, iterators);
    }
}
