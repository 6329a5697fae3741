/*
 * Forwards ad lifecycle callbacks to an optional AdListener2. Load, close, click,
 * leave-application and open events pass straight through. A failure that carries an error object
 * is converted with h() before it is forwarded. Impression, swipe-click and the integer failure
 * callback are dropped, and with a null listener every callback does nothing.
 */
package unnamed;

public final class AdListenerAdapter extends AdListenerStub {

    /**
     * May be null; each forwarding method reads it into a local once and checks it before the
     * call.
     */
    public final AdListener2 listener;

    public AdListenerAdapter(AdListener2 adListener2) {
        this.listener = adListener2;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze error) {
        AdListener2 adListener2 = this.listener;
        if (adListener2 != null) {
            // Only the value from error.h() is forwarded, not the error object, and error must be
            // non-null or this throws.
            adListener2.onAdFailedToLoad(error.h());
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onAdClosed() {
        AdListener2 adListener2 = this.listener;
        if (adListener2 != null) {
            adListener2.onAdClosed();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
    }

    @Override
    public final void onAdClicked() {
        AdListener2 adListener2 = this.listener;
        if (adListener2 != null) {
            adListener2.onAdClicked();
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdListener2 adListener2 = this.listener;
        if (adListener2 != null) {
            adListener2.onAdLeftApplication();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdListener2 adListener2 = this.listener;
        if (adListener2 != null) {
            adListener2.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener2 adListener2 = this.listener;
        if (adListener2 != null) {
            adListener2.onAdOpened();
        }
    }
}
