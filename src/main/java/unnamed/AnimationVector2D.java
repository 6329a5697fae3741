/*
 * Holds a two-component float vector that the animation code reads and writes by index. Index 0
 * maps to v1 and index 1 maps to v2. getSize always reports 2, and equality, hash and string
 * output all work on the same two fields.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
   /**
    * Set to 2 by the constructor and never changed, so every instance reports two components.
    */
   public final int dimensions;
   public float v1;
   public float v2;

   public AnimationVector2D(float v1, float v2) {
      this.v1 = v1;
      this.v2 = v2;
      this.dimensions = 2;
   }

   @Override
   public final int getSize$animation_core_release() {
      return this.dimensions;
   }

   @Override
   public final float getValue$animation_core_release(int index) {
      // Index 0 reads v1 and index 1 reads v2. Any other index, such as -1 or 2, reads 0.0 instead
      // of throwing.
      if (index != 0) {
         float value;
         if (index != 1) {
            value = 0.0F;
         } else {
            value = this.v2;
         }

         return value;
      } else {
         return this.v1;
      }
   }

   @Override
   public final AnimationVector newVector$animation_core_release() {
      // The new vector has the same two-component shape with both components at zero, and it does
      // not depend on this vector's values.
      return new AnimationVector2D(0.0F, 0.0F);
   }

   @Override
   public final void reset$animation_core_release() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
   }

   @Override
   public final void setValue$animation_core_release(int index, float value) {
      // Writes to any index other than 0 or 1 are dropped without error, which matches the read
      // side.
      if (index != 0) {
         if (index != 1) {
            return;
         }

         this.v2 = value;
      } else {
         this.v1 = value;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof AnimationVector2D) {
         AnimationVector2D vector = (AnimationVector2D)other;
         if (vector.v1 == this.v1 && vector.v2 == this.v2) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      // The result is v1's hash times 31 plus v2's hash, so swapping the two components generally
      // changes the hash.
      return Float.hashCode(this.v2) + Float.hashCode(this.v1) * 31;
   }

   @Override
   public final String toString() {
      return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
   }
}
