/*
 * Maps fixed English status labels to entitlement status singletons, and branches on a status to
 * reach the matching redemption event.
 */
package unnamed;

public final class RedemptionStatusMapper {
   /**
    * Matching is exact and case-sensitive, so "redeemed" or any other label returns null. A null
    * label throws NullPointerException.
    */
   public static final EntitlementStatus fromLabel(String label) {
      if (label.equals("Redeemed")) {
         return EntitlementStatus.Redeemed.INSTANCE;
      } else if (label.equals("Has Active Free Month")) {
         return EntitlementStatus.HasActiveFreeMonth.INSTANCE;
      } else if (label.equals("Has Active Entitlements")) {
         return EntitlementStatus.HasActiveEntitlements.INSTANCE;
      } else if (label.equals("Previously Redeemed")) {
         return EntitlementStatus.PreviouslyRedeemed.INSTANCE;
      } else {
         return label.equals("Server Error") ? EntitlementStatus.ServerError.INSTANCE : null;
      }
   }

   /**
    * The status is compared with each of the five singletons in turn, and the first match selects
    * its event branch.
    */
   public static final void handleStatus(EntitlementStatus status) {
      status.getClass();
      if (status.equals(EntitlementStatus.Redeemed.INSTANCE)) {
         new RedemptionEvent.Success();
      } else if (status.equals(EntitlementStatus.HasActiveFreeMonth.INSTANCE)) {
         int code = RedemptionEvent.FreeMonth.code;
      } else if (status.equals(EntitlementStatus.HasActiveEntitlements.INSTANCE)) {
         int code = RedemptionEvent.Ineligible.ActiveEntitlements.code;
      } else if (status.equals(EntitlementStatus.PreviouslyRedeemed.INSTANCE)) {
         int code = RedemptionEvent.Ineligible.PreviouslyRedeemed.code;
      } else if (status.equals(EntitlementStatus.ServerError.INSTANCE)) {
         new RedemptionEvent.Failure.ServerError();
      } else {
         // Reached for any status that is not one of the five singletons.
         ComposeUtils3.throwNoWhenBranch();
      }
   }
}
