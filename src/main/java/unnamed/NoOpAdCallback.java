/*
 * Ad listener whose impression, click, close, failure and load callbacks all return without doing
 * anything; only the constructor's string reaches the base class.
 */
package unnamed;

public final class NoOpAdCallback extends AdListenerBase {
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailed(com.google.android.gms.ads.internal.client.zze error) {
    }

    @Override
    public final void onAdLoaded() {
    }

    public NoOpAdCallback(String str) {
        super(str);
    }
}
