/*
 * Singleton filter that accepts only 0, 1, 2 and 3, rejecting every other int, negatives included.
 */
package unnamed;

public final class SmallIntValidator implements IntFilter {
   public static final SmallIntValidator INSTANCE = new SmallIntValidator();

   @Override
   public final boolean accept(int value) {
      boolean result = true;
      if (value != 0 && value != 1 && value != 2 && value != 3) {
         result = false;
      }

      return result;
   }
}
