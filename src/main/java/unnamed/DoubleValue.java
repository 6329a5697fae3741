/*
 * Immutable wrapper for a double, which getValue returns boxed as a Double.
 */
package unnamed;

public final class DoubleValue extends Holder3 {
   public final double value;

   public DoubleValue(double value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DoubleValue)) {
            return false;
         }

         DoubleValue that = (DoubleValue)other;
         // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Double.hashCode, so equal values hash alike.
         if (Double.compare(this.value, that.value) != 0) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.value);
   }
}
