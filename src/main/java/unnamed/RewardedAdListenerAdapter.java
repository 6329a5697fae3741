/*
 * Turns rewarded-ad load callbacks into AdEvent objects tagged "rewarded" and dispatches them
 * through the owner's adRequest, each carrying the owner's timeoutMillis. A load becomes
 * "onRewardedAdLoaded". Both failure callbacks become "onRewardedAdFailedToLoad" with an error
 * code, taken from the zze error's zza field or given directly.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdListenerAdapter extends AdListenerBase {
   public final AdLoaderImpl owner;

   public RewardedAdListenerAdapter(AdLoaderImpl owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(zze error) {
      AdLoaderImpl owner = this.owner;
      // adRequest and timeoutMillis are read from the owner when each callback fires, so each
      // event carries the owner's values at that moment.
      CallbackAdapter adRequest = owner.adRequest;
      long timeoutMillis = owner.timeoutMillis;
      // zza supplies the numeric code that onAdFailedToLoadCode receives directly.
      int errorCode = error.zza;
      AdEvent event = new AdEvent("rewarded");
      event.timeoutMillis = timeoutMillis;
      event.eventName = "onRewardedAdFailedToLoad";
      event.errorCode = errorCode;
      adRequest.dispatchEvent(event);
   }

   @Override
   public final void onAdLoaded() {
      AdLoaderImpl owner = this.owner;
      CallbackAdapter adRequest = owner.adRequest;
      long timeoutMillis = owner.timeoutMillis;
      AdEvent event = new AdEvent("rewarded");
      event.timeoutMillis = timeoutMillis;
      event.eventName = "onRewardedAdLoaded";
      adRequest.dispatchEvent(event);
   }

   @Override
   public final void onAdFailedToLoadCode(int errorCode) {
      AdLoaderImpl owner = this.owner;
      CallbackAdapter adRequest = owner.adRequest;
      long timeoutMillis = owner.timeoutMillis;
      AdEvent event = new AdEvent("rewarded");
      event.timeoutMillis = timeoutMillis;
      event.eventName = "onRewardedAdFailedToLoad";
      event.errorCode = errorCode;
      adRequest.dispatchEvent(event);
   }
}
