/*
 * Forwards ad events to an optional listener. A failure to show passes error.h() to onShowFailed,
 * and an earned reward passes the stored reward item.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdListenerAdapter2 extends AdLoadCallbackStub {
   public final BooleanScalarTypes listener;
   public final RewardItemData reward;

   public RewardedAdListenerAdapter2(BooleanScalarTypes listener, RewardItemData reward) {
      this.listener = listener;
      this.reward = reward;
   }

   @Override
   public final void onAdFailedToShow(zze error) {
      if(this.listener != null) {
         this.listener.onShowFailed(error.h());
      }

   }

   @Override
   public final void onUserEarnedReward() {
      // Both must be non-null; otherwise the event is dropped.
      if(this.listener != null && this.reward != null) {
         this.listener.onReward(this.reward);
      }

   }
}
