/*
 * Builds one NativeAdEngine from the context, version info, ad unit id and signals at
 * construction. createLoader then passes that same engine to each NativeAdLoader it creates, along
 * with that loader's own ad unit id, request and listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class NativeAdLoaderFactory {
    public static final SharedCompanion Companion = new SharedCompanion(3, (byte) 0);
    public final NativeAdEngine engine;

    public NativeAdLoaderFactory(Context context, VersionInfoParcel versionInfo, String adUnitId, com.google.android.gms.internal.ads.z6 signals) {
        engine = new NativeAdEngine(context, versionInfo, adUnitId, signals);
    }

    public final NativeAdLoader createLoader(String adUnitId, NativeAdLoadRequest loadRequest, NativeAdLoadListener listener) {
        return new NativeAdLoader(engine, adUnitId, loadRequest, listener);
    }
}
