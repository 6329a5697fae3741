/*
 * Callbacks through which an ad component reports loading, progress, visibility, events and
 * errors; error handling may throw zzat.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;
import com.google.android.exoplayer2.util.ParsableByteArray;

public interface AdsEventListener {
    void onAdError(ParsableByteArray parsableByteArray) throws zzat;

    void onAdEvent(AdRequestOptions adRequestOptions, IdGenerator2 idGenerator2);

    void onAdLoaded();

    void onAdProgress(long timeUs, int flags);

    void onAdVisibilityChanged(boolean visible);
}
