/*
 * Listener for dismissal, for a PurchaseResult paired with its Purchasable, and for visibility
 * changes.
 */
package unnamed;

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.Purchasable;

public interface ScreenCallbacks {
    void onDismissed();

    void onResult(Purchasable purchasable, PurchaseResult purchaseResult);

    void setVisible(boolean isVisible);
}
