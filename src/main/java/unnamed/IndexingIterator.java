/*
 * Wraps an iterator so each element comes out as an IndexedValue paired with its zero-based
 * position, and makes removal always throw.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.IndexedValue;

public final class IndexingIterator<T> implements Iterator, ReadOnlyMarker {
   public final Iterator<T> iterator;
   public int index;

   public IndexingIterator(Iterator<? extends T> iterator) {
      iterator.getClass();
      this.iterator = (Iterator<T>) iterator;
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final IndexedValue next() {
      // The counter advances before the check, so the call after index Integer.MAX_VALUE sees a
      // negative current and fails without consuming an element of the wrapped iterator.
      int current = this.index;
      this.index = current + 1;
      // The counter has wrapped past Integer.MAX_VALUE.
      if (current < 0) {
         ListHelpers.throwIndexOverflow();
         throw null;
      }
      T value = this.iterator.next();
      return new IndexedValue<>(current, value);
   }

   @Override
   public final void remove() {
      String message = "Operation is not supported for read-only collection";
      throw new UnsupportedOperationException(message);
   }
}
