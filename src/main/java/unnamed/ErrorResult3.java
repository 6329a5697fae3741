/*
 * Immutable pair of a type name and a message describing an error, compared, hashed and printed
 * using both fields.
 */
package unnamed;

public final class ErrorResult3 {

   public final String typename;
   public final String message;

   public ErrorResult3(String typename, String message) {
      this.typename = typename;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ErrorResult3)) {
            return false;
         } else {
            ErrorResult3 error = (ErrorResult3) other;
            // Both fields must be non-null here, or equals throws NullPointerException.
            return this.typename.equals(error.typename) && this.message.equals(error.message);
         }
      } else {
         return true;
      }
   }

   @Override 
   public final int hashCode() {
      // The result is typename.hashCode() * 31 + message.hashCode(), so swapping the two strings
      // usually changes the hash.
      return this.message.hashCode() + this.typename.hashCode() * 31;
   }

   @Override 
   public final String toString() {
      return "Error(__typename=" + this.typename + ", message=" + this.message + ")";
   }
}
