/*
 * Developer settings overrides that map a menu label to an Event3, then turn that event into a
 * fake purchases result. fromLabel is called first and forOverride second.
 */
package unnamed;

import java.util.Objects;

import kotlin.collections.EmptySet;

public final class DevSettingsOverrides {

    /**
     * Only three exact, case-sensitive labels are recognised; any other label returns null.
     */
    public static final Event3 fromLabel(String label) {
        if (label.equals("All Access Subscription")) {
            return Event3.Start.INSTANCE;
        } else if (label.equals("No Purchases (Empty)")) {
            return Event3.Cancel.INSTANCE;
        } else if (!label.equals("Connection Error")) {
            return null;
        } else {
            return Event3.Stop.INSTANCE;
        }
    }

    public static final PurchasesResult forOverride(Event3 event, String str) {
        Event3 context = event;
        // Throws a NullPointerException for a null event before any branch runs.
        Objects.requireNonNull(context);
        if (event.equals(Event3.Start.INSTANCE)) {
            // Builds a single fake purchase stamped with the current time; str is passed through
            // as the fourth constructor argument.
            StoreFrontPurchaseResponse response = new StoreFrontPurchaseResponse("dev.override.all_access_subscription", 1,
                    "dev-override-purchase-token", str, "dev-override-order-id", "",
                    System.currentTimeMillis(), true, 1, "", true, "");
            // The Success result holds a one-element set containing that purchase.
            return new PurchasesResult.Success(SetUtils.singletonSet(response));
        } else if (event.equals(Event3.Cancel.INSTANCE)) {
            // An empty set models an account with no purchases, which is still a success.
            return new PurchasesResult.Success(EmptySet.INSTANCE);
        } else if (event.equals(Event3.Stop.INSTANCE)) {
            // A connection error is reported as a Failure with a fixed message, not as a Success.
            return new PurchasesResult.Failure.WithMessage("Dev settings override: connection error");
        } else {
            // Any Event3 other than the three handled above goes to throwNoWhenBranch.
            ComposeUtils3.throwNoWhenBranch();
            return null;
        }
    }

}
