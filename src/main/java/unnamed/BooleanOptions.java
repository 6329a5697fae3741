/*
 * Holds three flags copied from a builder into final fields, with equality and hashing over all
 * three. DEFAULT is built once from a new BooleanOptionsBuilder with no changes made to it, and
 * equals and hashCode agree on which fields count.
 */
package unnamed;

public final class BooleanOptions {

   public static final BooleanOptions DEFAULT = new BooleanOptionsBuilder().build();
   public final boolean cacheEnabled;
   public final boolean logEnabled;
   public final boolean retryEnabled;

   public BooleanOptions(BooleanOptionsBuilder builder) {
      this.cacheEnabled = builder.cacheEnabled;
      this.retryEnabled = builder.retryEnabled;
      this.logEnabled = builder.logEnabled;
   }
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other != null && this.getClass() == other.getClass()) {
            BooleanOptions options = (BooleanOptions)other;
            if(this.cacheEnabled != options.cacheEnabled || this.retryEnabled != options.retryEnabled || this.logEnabled != options.logEnabled) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }
      return equal;
   }
   public final int hashCode() {
      // The hash gives each flag its own bit: cache is worth 4, retry is added twice for 2, and
      // log is worth 1. The eight flag combinations therefore map to the distinct values 0 to 7;
      // for example, cache and log on with retry off gives 4 + 0 + 0 + 1 = 5.
      int cacheBits = (this.cacheEnabled ? 1 : 0) << 2;
      int retryBit = this.retryEnabled ? 1 : 0;
      int logBit = this.logEnabled ? 1 : 0;
      return retryBit + retryBit + cacheBits + logBit;
   }
}
