/*
 * Value type holding an int reason code. Two instances are equal exactly when their reasons match,
 * and hashCode follows the same field, so equal instances hash alike.
 */
package unnamed;

public final class ConstraintsNotMet extends ConstraintStatus {
   public final int reason;

   public ConstraintsNotMet(int reason) {
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConstraintsNotMet)) {
         return false;
      } else {
         ConstraintsNotMet that = (ConstraintsNotMet)other;
         return this.reason == that.reason;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.reason);
   }

   public String toString() {
      return DebugDialogs.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
   }
}
