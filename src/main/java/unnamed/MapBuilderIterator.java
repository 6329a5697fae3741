/*
 * Base iterator state over a Kotlin MapBuilder's slots. index walks forward past slots whose
 * MapBuilder.d entry is negative, lastReturned remembers the slot that remove() may act on, and
 * expectedModCount is compared against MapBuilder.c to detect changes made outside this iterator.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public abstract class MapBuilderIterator {
   public int index;
   public final MapBuilder builder;
   /**
    * -1 means there is nothing to remove; remove() resets it, so a second call in a row fails.
    */
   public int lastReturned;
   public int expectedModCount;

   public MapBuilderIterator(MapBuilder builder) {
      this.builder = builder;
      this.lastReturned = -1;
      this.expectedModCount = MapBuilder.c(builder);
      // Positions index on the first usable slot so that hasNext() is correct immediately.
      this.moveToNextEntry();
   }

   public final void checkForComodification() {
      if (MapBuilder.c(this.builder) != this.expectedModCount) {
         BundleArgs.concurrentModification();
      }

   }

   public final void moveToNextEntry() {
      while(this.index < MapBuilder.b(this.builder) && MapBuilder.d(this.builder)[this.index] < 0) {
         ++this.index;
      }

   }

   public final boolean hasNext() {
      return this.index < MapBuilder.b(this.builder);
   }

   public final void remove() {
      this.checkForComodification();
      if (this.lastReturned == -1) {
         BundleArgs.illegalState("Call next() before removing element from the iterator.");
         return;
      }

      this.builder.j();
      this.builder.w(this.lastReturned);
      this.lastReturned = -1;
      this.expectedModCount = MapBuilder.c(this.builder);
   }
}
