/*
 * Value-less marker: every instance equals every other instance of this exact class and hashes to
 * 0, so it never matters which instance is compared. INSTANCE is made through the int constructor,
 * which ignores its argument.
 */
package unnamed;

public final class EmptyMarker3 {
   public static final EmptyMarker3 INSTANCE = new EmptyMarker3(0);

   public EmptyMarker3() {
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null) {
         Class type = o.getClass();
         if (EmptyMarker3.class == type) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   public EmptyMarker3(int unused) {
   }
}
