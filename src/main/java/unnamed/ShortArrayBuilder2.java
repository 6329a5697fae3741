/*
 * Growable short buffer whose build returns a ShortArray over a copy trimmed to the used size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder2 extends ShortArrayBaseBuilder {
   public short[] buffer;
   public int size;

   @Override
   public Object build() {
      // Because build copies, later writes to the buffer do not change an array that was already
      // built.
      short[] copy = Arrays.copyOf(this.buffer, this.size);
      return new ShortArray(copy);
   }

   @Override
   public void ensureCapacity(int requiredCapacity) {
      short[] current = this.buffer;
      short[] grown;
      if(current.length < requiredCapacity) {
         // Grows to at least double the current length, so a run of small appends is amortised.
         // E.g. length 10 asked for 12 grows to 20; asked for 30 it grows to 30.
         if(requiredCapacity < current.length * 2) {
            requiredCapacity = current.length * 2;
         }

         grown = Arrays.copyOf(current, requiredCapacity);
         this.buffer = grown;
      }

   }

   @Override
   public int getSize() {
      return this.size;
   }
}
