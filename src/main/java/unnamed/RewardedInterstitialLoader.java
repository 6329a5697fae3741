/*
 * Runnable that builds a new RewardedInterstitialAdImpl for the context and ad unit on each run,
 * then loads the wrapped request, passing the callback along.
 */
package unnamed;

import android.content.Context;

public final class RewardedInterstitialLoader implements Runnable {
   public final Context context;
   public final String adUnitId;
   public final LoadRequest request;
   public final RewardedInterstitialLoadCallback callback;

   public RewardedInterstitialLoader(Context context, String adUnitId, LoadRequest request, RewardedInterstitialLoadCallback callback) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // An IllegalStateException is reported under the tag "RewardedInterstitialAd.load" instead
      // of escaping run; other exceptions still propagate.
      try {
         new RewardedInterstitialAdImpl(this.context, this.adUnitId).load(this.request.internalRequest, this.callback);
      } catch (IllegalStateException e) {
         ErrorReporter.from(this.context).report("RewardedInterstitialAd.load", e);
      }
   }
}
