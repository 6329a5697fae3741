/*
 * A value wrapper whose equality, hash and string form all come from packedValue.
 */
package unnamed;

/**
 * Keyboard modifier state of a pointer event, packed into an int.
 */
public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      // Null or any other type gives false, and two equal references always share packedValue, so
      // no identity check is needed.
      if (other instanceof PointerKeyboardModifiers) {
         int otherValue = ((PointerKeyboardModifiers) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(packedValue);
   }

   @Override
   public final String toString() {
      // Example: packedValue 5 prints as PointerKeyboardModifiers(packedValue=5).
      return StringFormatter.concat("PointerKeyboardModifiers(packedValue=", packedValue, ')');
   }
}
