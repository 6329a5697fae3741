/*
 * Declares the binder operations of a remote ad service: readiness checks, setup, version queries,
 * and one load call per ad format. Every method can throw RemoteException, so callers must handle
 * a failed or lost remote side. Each load call takes two strings, a zzm value, a view argument, a
 * callback for its format and an AdEventListener. The banner and search loads also take a trailing
 * zzr value.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbwh;

public interface AdRequestService extends IInterface {
    /**
     * The readiness checks differ only in their view type: hasAdLoaded and isReady take a
     * WrappedObject, and isLoaded takes a VideoControllerHandle.
     */
    boolean hasAdLoaded(WrappedObject view) throws RemoteException;

    boolean isLoaded(VideoControllerHandle view) throws RemoteException;

    boolean isReady(WrappedObject view) throws RemoteException;

    void initialize(VideoControllerHandle view, String str, Bundle bundle, Bundle bundle2, zzr zzrVar, RemoteService listener) throws RemoteException;

    VideoControllerProxy getVideoController() throws RemoteException;

    zzbwh getVersionInfo() throws RemoteException;

    zzbwh getSdkVersionInfo() throws RemoteException;

    void setAppId(String id) throws RemoteException;

    /**
     * Only this load takes a zzbkh argument. loadNativeAdWithOptions takes a WrappedObject and a
     * NativeAdOptionsRef in place of a view handle and a callback.
     */
    void loadNativeAd(String adId, String tag, zzm request, VideoControllerHandle view, AdsResultCallback callback, AdEventListener listener, zzbkh options) throws RemoteException;

    void loadNativeAdWithOptions(String str, String str2, zzm adRequest, WrappedObject view, NativeAdOptionsRef options, AdEventListener listener) throws RemoteException;

    /**
     * The interstitial and rewarded loads share FullScreenAdCallback, so one callback
     * implementation can serve both formats.
     */
    void loadInterstitialAd(String adId, String tag, zzm request, VideoControllerHandle view, FullScreenAdCallback callback, AdEventListener listener) throws RemoteException;

    void loadRewardedAd(String str, String str2, zzm adRequest, VideoControllerHandle view, FullScreenAdCallback callback, AdEventListener listener) throws RemoteException;

    void loadAdManagerAd(String adId, String tag, zzm request, VideoControllerHandle view, AdManagerCallback callback, AdEventListener listener) throws RemoteException;

    void loadBannerAd(String adId, String tag, zzm request, VideoControllerHandle view, BannerAdCallback callback, AdEventListener listener, zzr adSize) throws RemoteException;

    void loadAppOpenAd(String str, String str2, zzm zzmVar, VideoControllerHandle videoControllerHandle, AppOpenAdCallback callback, AdEventListener adListener) throws RemoteException;

    void loadSearchAd(String str, String str2, zzm zzmVar, VideoControllerHandle videoControllerHandle, BannerAdCallback bannerAdCallback, AdEventListener adListener, zzr zzrVar) throws RemoteException;
}
