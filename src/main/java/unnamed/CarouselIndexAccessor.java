/*
 * Takes a boxed int, reads that position of items, which throws when the index is out of range,
 * and returns null for every valid index.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CarouselIndexAccessor implements Function1 {
   public final ArrayList items;

   public CarouselIndexAccessor(ArrayList items) {
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      int index = ((Number) arg).intValue();
      this.items.get(index);
      return null;
   }
}
