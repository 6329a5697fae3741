/*
 * Records the outcome of an accept-all consent action as a ConsentEvent tagged "accept_all",
 * keeping the success flag and the ConsentLayer it came from; equals and hashCode both use exactly
 * these two values.
 */
package unnamed;

public final class AcceptAllResult extends ConsentEvent {
   public final boolean success;
   public final ConsentLayer layer;

   public AcceptAllResult(boolean success, ConsentLayer layer) {
      super("accept_all", layer);
      this.success = success;
      this.layer = layer;
   }

   public final boolean getSuccess() {
      return this.success;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AcceptAllResult)) {
         return false;
      } else {
         AcceptAllResult result = (AcceptAllResult)other;
         return this.success == result.success && this.layer.equals(result.layer);
      }
   }

   @Override
   public final int hashCode() {
      // Example: success true adds Boolean.hashCode(true), 1231, times 31, which is 38161, to the
      // layer's hash; false adds 1237 times 31, which is 38347.
      return this.layer.hashCode() + Boolean.hashCode(this.success) * 31;
   }

   @Override
   public final String toString() {
      return "OnTCFAcceptAll(isSuccess=" + this.success + ", layer=" + this.layer + ')';
   }
}
