/*
 * Value holder for one long timestamp, with equality, hashing and a "Fbc(timestamp=...)" string
 * all based on that single field.
 */
package unnamed;

public final class FbcTimestamp {
   public final long timestamp;

   public FbcTimestamp(long timestamp) {
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FbcTimestamp)) {
         return false;
      } else {
         return this.timestamp == ((FbcTimestamp)other).timestamp;
      }
   }

   @Override
   public int hashCode() {
      // Agrees with equals: equal timestamps give equal hashes.
      return Long.hashCode(this.timestamp);
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("Fbc(timestamp=")).append(this.timestamp).append(')');
      return builder.toString();
   }
}
