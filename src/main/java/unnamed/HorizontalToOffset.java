/*
 * Anchor value holding one x float, passing 3 to its VerticalAnchor base. Equality and hashing use
 * Float.compare and Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class HorizontalToOffset extends VerticalAnchor {
   public final float x;

   public HorizontalToOffset(float x) {
      super(3);
      this.x = x;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalToOffset)) {
         return false;
      } else {
         return Float.compare(this.x, ((HorizontalToOffset)other).x) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.x);
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("HorizontalTo(x=")).append(this.x).append(')');
      return builder.toString();
   }
}
