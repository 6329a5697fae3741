/*
 * Set view whose size, emptiness and clear are delegated to a StateBackedMap, so clearing the set
 * empties the map as well. Both toArray forms go through CollectionArrays over this set. Iteration
 * and membership are left to subclasses, since this class is abstract and does not implement them.
 */
package unnamed;

import java.util.Set;

public abstract class MapBackedSet<K, V, E> implements Set<E>, MutableCollectionMarker {
    public final StateBackedMap<K, V> backingMap;

    @Override
    public final <T> T[] toArray(T[] array) {
        return (T[]) CollectionArrays.toTypedArray(this, array);
    }

    public MapBackedSet(StateBackedMap<K, V> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
}
