/*
 * Turns each ad listener callback into an event object and hands it to dispatchEvent, inherited
 * from AdSubscriberBase, whose constructor receives the event set given here.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdmb;

import java.util.Set;

public final class AdListenerSubscriber extends AdSubscriberBase implements AdListenerCallbacks {
  public AdListenerSubscriber(final Set adClientEventsSet) {
    super(adClientEventsSet);
  }

  @Override
  public final void onAdClicked() {
    dispatchEvent(AdEvents.CLICKED);
  }

  @Override
  public final void onAdFailedToShow(final com.google.android.gms.ads.internal.client.zze error) {
    dispatchEvent(new FailedToShowEvent(error));
  }

  @Override
  public final void onAdLoaded(final zzdmb ad) {
    dispatchEvent(new LoadedEvent(25, ad));
  }
}
