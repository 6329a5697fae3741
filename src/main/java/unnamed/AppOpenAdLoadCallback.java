/*
 * Receives the outcome of an app open ad load. On failure it logs the string form of the error
 * parcel's q() together with the request's zza value, then passes the error to the loader's
 * onLoadFailed; on success the loaded ad goes to the listener's c method.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzft;

import java.util.Objects;

public final class AppOpenAdLoadCallback extends AdLoadCallbackBase {
    public final zzft adRequest;
    public final com.google.android.gms.internal.ads.eb adListener;
    public final AppOpenAdLoader loadCallback;

    public AppOpenAdLoadCallback(AppOpenAdLoader appOpenAdLoader, com.google.android.gms.internal.ads.eb ebVar, zzft zzft) {
        this.adListener = ebVar;
        this.adRequest = zzft;
        this.loadCallback = appOpenAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.internal.client.zze zze) {
        String adUnitIDentifier = zze.q().toString();
        String zza = this.adRequest.zza;
        // The fixed text appended below is exactly 60 characters, so the builder is sized to fit
        // everything; String.valueOf turns a null into "null" so length() still works.
        StringBuilder sb = new StringBuilder(String.valueOf(adUnitIDentifier).length() + 60 + String.valueOf(zza).length());
        sb.append("Failed to load app open ad with error parcel: ");
        sb.append(adUnitIDentifier);
        sb.append(" for ad unit: ");
        sb.append(zza);
        AdLogger.error(sb.toString());
        AppOpenAdLoader loadCallback = this.loadCallback;
        Objects.requireNonNull(loadCallback);
        loadCallback.onLoadFailed(zze);
    }

    @Override
    public final void onAdLoaded(AppOpenAdInterface ad) {
        AppOpenAdLoader loadCallback = this.loadCallback;
        // The loader is only null-checked here; the ad is handed to adListener, not to the loader.
        Objects.requireNonNull(loadCallback);
        this.adListener.c(ad);
    }

    /**
     * A failure reported only as a code is ignored: nothing is logged or forwarded.
     */
    @Override
    public final void onAdFailedToLoadWithCode(int i) {
    }
}
