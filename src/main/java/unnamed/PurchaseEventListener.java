/*
 * Callbacks for a purchase flow: when one starts, when it completes with its token, when it fails
 * with a message, and when the set of SKUs changes.
 */
package unnamed;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;

import java.util.Set;

public interface PurchaseEventListener {
  void onPurchaseStarted(String id, String name, PurchaseLinkSource purchaseLinkSource, PurchaseConfig.Details details);

  void onPurchaseCompleted(String skuId, String obfuscatedProfileId, String checksum, PurchaseToken token, PurchaseLinkSource linkSource);

  void onPurchaseFailed(String message);

  void onSkusChanged(Set<String> skus);
}
