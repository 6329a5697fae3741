/*
 * Immutable value key made of four longs. equals compares them field by field, and hashCode mixes
 * them with factors of 31, so equal keys get equal hashes.
 */
package unnamed;

public final class FourLongKey {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public FourLongKey(long first, long second, long third, long fourth) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public boolean equals(Object other) {
      boolean notEqual = false;
      boolean result;
      // The same object gives true at once. Null, another type, or the first field that differs
      // gives false. Only when all four comparisons pass does control reach the final true.
      if(this == other) {
         result = true;
      } else {
         result = notEqual;
         if(other == null) {
            return result;
         }

         result = notEqual;
         if(!(other instanceof FourLongKey)) {
            return result;
         }

         FourLongKey key = (FourLongKey)other;
         result = notEqual;
         if(!ColorUtils.longsEqual(this.first, key.first)) {
            return result;
         }

         result = notEqual;
         if(!ColorUtils.longsEqual(this.second, key.second)) {
            return result;
         }

         result = notEqual;
         if(!ColorUtils.longsEqual(this.third, key.third)) {
            return result;
         }

         result = notEqual;
         if(!ColorUtils.longsEqual(this.fourth, key.fourth)) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      // Starts from the hash of first times 31, then folds in second and third through
      // Helpers.hashLong with a factor of 31. The fourth field's hash is added last, with no
      // multiplier.
      int hash = Helpers.hashLong(Helpers.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
      return Long.hashCode(this.fourth) + hash;
   }
}
