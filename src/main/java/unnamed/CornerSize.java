/*
 * A corner size fixed in dp. getCornerSizePx ignores the shape size and returns the dp value
 * converted by the density, so the corner stays the same at any shape size. Two instances are
 * equal when DpMath.areEqual accepts their sizes.
 */
package unnamed;

public final class CornerSize implements FloatConverter {
   public final float size;

   public CornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float getCornerSizePx(long shapeSize, Density3 density) {
      return density.toPx(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof CornerSize)
                 ? false
                 : DpMath.areEqual(this.size, ((CornerSize)other).size);
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      String h = this.size + ".dp";
      return "CornerSize(size = " + h + ')';
   }
}
