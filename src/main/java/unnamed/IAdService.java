/*
 * Declares an IInterface for an ad adapter. Its methods create, load and show several ad formats,
 * forward pause and resume, and return controllers, listeners, mappers and adapter info. As an
 * IInterface, an implementation is reached through asBinder().
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbwh;

import java.util.ArrayList;
import java.util.List;

public interface IAdService extends IInterface {
    /**
     * Most creation and load methods take a ComponentContext together with a zzm request.
     * loadNativeAdWithOptions and createNativeAd take lists instead of a request.
     */
    void createAdLoaderWithOptions(ComponentContext componentContext, zzm request, RewardListener listener, String str);

    void destroy();

    EventListenerRef getAppEventListener();

    VideoControllerRef getVideoController();

    zzbwh getNativeAdMapper();

    MediationInfo getAdapterInfo();

    zzbwh getNativeAdOptions();

    void onResume(ComponentContext componentContext);

    void createNativeAd(ComponentContext componentContext, NativeConfig config, ArrayList arrayList);

    void loadNativeAdWithOptions(ComponentContext componentContext, RewardListener listener, List list);

    void initialize();

    RewardedVideoRef getRewardedVideo();

    boolean isReady();

    /**
     * pause and resume take no arguments, unlike onPause and onResume, which take a
     * ComponentContext.
     */
    void pause();

    void loadAdForSignals(ComponentContext componentContext, zzm request, String str, AdapterCallback callback);

    void loadAppOpenAd(ComponentContext componentContext, zzm request, String str, AdapterCallback callback);

    void setUserId(zzm request, String str);

    void resume();

    /**
     * createBannerAd and createInterstitialAd are the only methods that take a zzr alongside the
     * request.
     */
    void createBannerAd(ComponentContext componentContext, zzr adSize, zzm request, String str, String str2, AdapterCallback callback);

    MediationAdapterRef getMediationAdapter();

    void showAd(ComponentContext componentContext);

    void createAdManagerRequest(ComponentContext componentContext, zzm request, String str, String str2, AdapterCallback callback, zzbkh options, ArrayList arrayList);

    void setImmersiveMode(boolean enabled);

    void onPause(ComponentContext componentContext);

    boolean isInitialized();

    void destroyAd();

    void createRewardedAd(ComponentContext componentContext, zzm request, String str, String str2, AdapterCallback callback);

    ComponentContext getObjectWrapper();

    void loadRewardedInterstitialAd(ComponentContext componentContext, zzm request, String str, AdapterCallback callback);

    void createInterstitialAd(ComponentContext componentContext, zzr adSize, zzm request, String str, String str2, AdapterCallback callback);

    void showAppOpenAd(ComponentContext componentContext);
}
