/*
 * Subclass of MapBuilderIterator with K as its third type argument, passing both constructor
 * arguments on unchanged.
 */
package unnamed;

public final class KeyedTable<K, V> extends MapBuilderIterator<K, V, K> {
    public KeyedTable(PersistentHashMapBuilder persistentHashMapBuilder, ArrayIterator[] arrayIterators) {
        super(persistentHashMapBuilder, arrayIterators);
    }
}
