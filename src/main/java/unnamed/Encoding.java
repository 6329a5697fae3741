/*
 * Value object wrapping a charset name. Equality, hashing and the text form all depend only on
 * that name.
 */
package unnamed;

public final class Encoding {
   public final String name;

   public Encoding(String charsetName) {
      // Null is rejected so that equals, hashCode and toString can use name without checks.
      if (charsetName == null) {
         ViewPaddingApplier.throwNullPointer("name is null");
         throw null;
      }
      this.name = charsetName;
   }

   @Override
   public final boolean equals(Object objectToCompare) {
      if (this == objectToCompare) {
         return true;
      } else {
         if (objectToCompare instanceof Encoding) {
            String otherName = ((Encoding)objectToCompare).name;
            return this.name.equals(otherName);
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XOR with a fixed constant keeps the hash a function of the name alone, so equal names hash
      // alike.
      return this.name.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      return StringBuilderFinisher.finish(sb.append("Encoding{name=\""), this.name, "\"}");
   }
}
