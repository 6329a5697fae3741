/*
 * Maps ad events to callbacks by their action parameter: grant reports a reward, video_start
 * reports shown and video_complete reports dismissed; other actions do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzcas;

import java.util.Map;

public final class RewardVideoEventHandler implements EventListener {
   public final AdEventListener rewardCallback;

   public RewardVideoEventHandler(AdEventListener rewardCallback) {
      this.rewardCallback = rewardCallback;
   }

   @Override
   public final void onEvent(Object source, Map params) {
      // A missing action is null and matches none of the cases.
      String action = (String)params.get("action");
      boolean isGrant = "grant".equals(action);
      AdEventListener callback = this.rewardCallback;
      if (isGrant) {
         zzcas reward = null;

         // A grant always calls onResult, with null when amount is absent or not an integer or
         // when type is empty; e.g. amount 10 and type coins gives a reward of 10 coins.
         try {
            int amount = Integer.parseInt((String)params.get("amount"));
            String type = (String)params.get("type");
            if (!TextUtils.isEmpty(type)) {
               reward = new zzcas(type, amount);
            }
         } catch (NumberFormatException e) {
            AdsLog.warn("Unable to parse reward amount.", e);
         }

         callback.onResult(reward);
      } else {
         if ("video_start".equals(action)) {
            callback.onShown();
            return;
         }

         if ("video_complete".equals(action)) {
            callback.onDismissed();
            return;
         }
      }

   }
}
