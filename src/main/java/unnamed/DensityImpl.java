/*
 * A value type holding a display density and a font scale, compared, hashed and printed by both
 * floats.
 */
package unnamed;

public final class DensityImpl implements Density3 {

   public final float density;
   public final float fontScale;


   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }
   public final boolean equals(Object that) {
      boolean equal = true;
      if(this != that) {
         if(!(that instanceof DensityImpl)) {
            return false;
         }
         DensityImpl other = (DensityImpl)that;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // keeps equals consistent with Float.hashCode.
         if(Float.compare(this.density, other.density) != 0) {
            return false;
         }
         if(Float.compare(this.fontScale, other.fontScale) != 0) {
            equal = false;
         }
      }
      return equal;
   }
   public final float getDensity() {
      return this.density;
   }
   public final int hashCode() {
      // The density hash is multiplied by 31 and the font-scale hash is added. Swapping the two
      // values therefore usually changes the hash.
      return Float.hashCode(this.fontScale) + Float.hashCode(this.density) * 31;
   }
   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("DensityImpl(density=");
      builder.append(this.density);
      builder.append(", fontScale=");
      return ToStringUtils.appendAndClose(builder, this.fontScale, ')');
   }
}
