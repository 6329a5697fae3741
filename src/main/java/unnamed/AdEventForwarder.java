/*
 * Turns ad lifecycle callbacks into actions dispatched on the EventSetHolder. Impressions and
 * openings dispatch shared singleton actions. A load failure becomes an AdFailureEvent that
 * carries the ad unit and request ids read from the holder at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcas;

public final class AdEventForwarder implements AdListener {
    public final EventSetHolder listener;
    public final zzcas error;
    public final String adUnitId;
    public final String requestId;

    public AdEventForwarder(EventSetHolder listener, com.google.android.gms.internal.ads.x3 holder) {
        this.listener = listener;
        error = holder.l;
        adUnitId = holder.j;
        requestId = holder.k;
    }

    @Override
    public final void onAdImpression() {
        listener.dispatch(ImpressionDispatchAction.INSTANCE);
    }

    @Override
    public final void onAdFailedToLoad(zzcas chosen) {
        // The error captured at construction wins over the one passed in.
        zzcas reason = error;
        zzcas preferred = reason != null ? reason : chosen;

        AdFailure exception;
        if (preferred != null) {
            exception = new AdFailure(preferred.zza, preferred.zzb);
        } else {
            // When neither error is available, a placeholder failure with an empty message and
            // code 1 is built, so a failure event is still dispatched.
            exception = new AdFailure("", 1);
        }

        listener.dispatch(new AdFailureEvent(exception, adUnitId, requestId, 10));
    }

    @Override
    public final void onAdOpened() {
        listener.dispatch(OpenedDispatchAction.INSTANCE);
    }
}
