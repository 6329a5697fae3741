/*
 * Handles a failed mediation ad load by logging the adapter's class name with the error's code,
 * message and domain, then relaying the failure to the listener.
 */
package unnamed;

import android.os.RemoteException;

public final class MediationAdListener implements AdLoadFailureListener {
   public final AdListener listener;
   public final MediationAdapterHolder adapter;

   public MediationAdListener(MediationAdapterHolder adapter, AdListener listener) {
      this.listener = listener;
      this.adapter = adapter;
   }

   @Override
   public final void onAdFailedToLoad(LoadError error) {
      try {
         String canonicalName = this.adapter.mediationAdapter.getClass().getCanonicalName();
         int code = error.code;
         String message = error.message;
         String domain = error.domain;
         // The capacity is the summed lengths of the four values plus the 41-, 17- and
         // 16-character fixed texts; String.valueOf turns a null name, message or domain into
         // "null".
         int capacity = String.valueOf(canonicalName).length() + 41 + String.valueOf(code).length() + 17
               + String.valueOf(message).length() + 16 + String.valueOf(domain).length();
         AdLog.log(new StringBuilder(capacity).append(canonicalName).append("failed to load mediation ad: ErrorCode = ")
               .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
         AdListener callback = this.listener;
         // The three callbacks run in this order; a RemoteException from any of them skips the
         // rest and is only logged.
         callback.onAdLoadedCallback(error.toInternalError());
         callback.onAdFailedWithMessage(code, message);
         callback.onAdFailedWithCode(code);
      } catch (RemoteException e) {
         AdLog.logError("", e);
      }
   }
}
