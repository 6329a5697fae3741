package unnamed;

/**
 * Map key that pairs an object, compared by reference identity, with an int index. Two keys are
 * equal only for the same instance and the same index.
 */
public final class IdentityKey {
   public final int index;
   public final Object target;

   public IdentityKey(int index, Object target) {
      this.target = target;
      this.index = index;
   }

   @Override
   public boolean equals(Object o) {
      boolean result;
      if (o instanceof IdentityKey) {
         IdentityKey other = (IdentityKey)o;
         if (this.target == other.target && this.index == other.index) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.target) * '\uffff' + this.index;
   }
}
