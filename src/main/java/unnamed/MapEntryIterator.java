/*
 * Iterates a persistent hash map builder's entries as a mutable Java iterator by delegating to a
 * PersistentHashMapBuilderBaseIterator. The constructor supplies eight trie-node entry iterators,
 * each given this wrapper. hasNext reads the delegate's hasNext field, while next and remove call
 * through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class MapEntryIterator<K, V> implements Iterator, KMutableIterator {
   public final PersistentHashMapBuilderBaseIterator<K, V, Map.Entry<K, V>> delegate;

   public MapEntryIterator(PersistentHashMapBuilder<K, V> map) {
      TrieNodeBaseIterator[] iterators = new TrieNodeBaseIterator[8];

      for (int i = 0; i < 8; ++i) {
         iterators[i] = new TrieNodeMutableEntriesIterator<>(this);
      }

      this.delegate = new PersistentHashMapBuilderBaseIterator<>(map, iterators);
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext;
   }

   @Override
   public final Object next() {
      return this.delegate.next();
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }
}
