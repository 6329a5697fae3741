/*
 * Value type for a layout-direction-aware touch bounds expansion of 10 dp at start and end and 40
 * dp at top and bottom. It holds no fields, so every instance equals every other, and all
 * instances share one hash code.
 */
package unnamed;

public final class TouchBoundsExpansion {
   @Override
   public String toString() {
      return "DpTouchBoundsExpansion(start=" + DpUtils.format(10.0F) + ", top=" + DpUtils.format(40.0F) + ", end=" + DpUtils.format(10.0F) + ", bottom=" + DpUtils.format(40.0F) + ", isLayoutDirectionAware=true)";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof TouchBoundsExpansion) {
            // Every comparison is between the same constants, so any TouchBoundsExpansion compares
            // equal.
            if (DpUtils.areEqual(10.0F, 10.0F) && DpUtils.areEqual(40.0F, 40.0F) && DpUtils.areEqual(10.0F, 10.0F) && DpUtils.areEqual(40.0F, 40.0F)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash folds start, top, end and bottom in that order with factor 31, then adds the hash
      // of true.
      return Boolean.hashCode(true) + Logger2.combineHash(40.0F, Logger2.combineHash(10.0F, Logger2.combineHash(40.0F, Float.hashCode(10.0F) * 31, 31), 31), 31);
   }
}
