/*
 * Presents a KeyedMap as a mutable set of its entries, so every set operation, including size,
 * clear and iteration, reads or writes the map directly.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
   public final KeyedMap backingMap;

   public EntrySetView(KeyedMap backingMap) {
      this.backingMap = backingMap;
   }

   @Override
   public final boolean add(Object o) {
      Map.Entry entry = (Map.Entry) o;
      // Adds only when no equal key-value pair exists; an existing key holding a different value
      // is overwritten by putValue, and add still returns true.
      if (!this.contains(entry)) {
         MapKey key = (MapKey) entry.getKey();
         Object value = entry.getValue();
         this.backingMap.putValue(key, value);
         return true;
      }
      return false;
   }

   @Override
   public final void clear() {
      this.backingMap.clear();
   }

   @Override
   public final boolean contains(Object o) {
      Map.Entry entry = (Map.Entry) o;
      Object current = this.backingMap.get(entry.getKey());
      Object value = entry.getValue();
      // The same reference, including both null, counts as a match, so an absent key with a null
      // entry value is reported as contained.
      if (current != value) {
         return current != null && current.equals(value);
      }
      return true;
   }

   @Override
   public final Iterator iterator() {
      return new EntryIterator(this.backingMap);
   }

   @Override
   public final boolean remove(Object o) {
      Map.Entry entry = (Map.Entry) o;
      if (this.contains(entry)) {
         this.backingMap.remove(entry.getKey());
         return true;
      }
      return false;
   }

   @Override
   public final int size() {
      return this.backingMap.size();
   }
}
