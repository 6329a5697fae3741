/*
 * Holds one Subscription reference that is set at construction and never reassigned.
 */
package unnamed;

import com.peltador.android.internal.pushmessaging.model.Subscription;

public final class SubscriptionHolder {
   public final Subscription subscription;

   public SubscriptionHolder(Subscription subscription) {
      this.subscription = subscription;
   }
}
