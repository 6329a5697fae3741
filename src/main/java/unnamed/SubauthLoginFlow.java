package unnamed;

import android.content.Context;

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource;
import com.peltador.android.subauth.core.auth.models.RegiInterface;

/**
 * Login, entitlement and purchase-link operations. Each method taking a SuspendContinuation hands
 * its outcome through that continuation.
 */
public interface SubauthLoginFlow {
  void clear();

  Collectable getAuthState();

  PreferenceStore getUserState();

  Collectable getSubscriptionState();

  Object linkPurchases(Iterable purchases, int mode, SuspendContinuation continuation);

  Object launchRegiLogin(androidx.fragment.app.e activity, SuspendContinuation continuation);

  Object loginWithCredentials(androidx.fragment.app.e activity, String email, String password, RegiInterface regiInterface, SuspendContinuation continuation);

  Object refreshEntitlements(SuspendContinuation continuation);

  Object showRegiPaywall(androidx.fragment.app.e activity, SuspendContinuation continuation);

  Object startPurchaseLink(Context context, String link, RegiInterface regiInterface, String tag, PurchaseLinkSource linkSource, SuspendContinuation continuation);

  Object fetchSubscriptions(SuspendContinuation continuation);
}
