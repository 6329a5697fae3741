/*
 * Creates a remote ad-loading service for a context and an ad unit string, then lets callers push
 * native ad options to it and build a loader from it. The constructor obtains the service by
 * running a service call made from the global client factory. Both build and setNativeAdOptions
 * catch RemoteException and log it. When build fails, it still returns an instance, backed by a
 * fallback around an empty manager, so callers never receive null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.internal.ads.zzbkh;

public final class AdLoaderBuilder
{
    public final Context context;
    public final AdLoaderService adService;

    public AdLoaderBuilder(Context paramContext, String paramString)
    {
        // The context must be non-null, because it is both handed to the service call and kept in
        // a field.
        ArgChecks.checkNotNull(paramContext, "context cannot be null");
        AdClientFactory paramAdQueryInfo = AdsGlobals.instance.clientFactory;
        AdapterCreator paramString2 = new AdapterCreator();
        // getClass here only forces a null check on the global factory before it is captured by
        // the call.
        paramAdQueryInfo.getClass();
        // The run result is cast to AdLoaderService, so a different return type fails here with
        // ClassCastException.
        AdLoaderService paramNativeAdView = (AdLoaderService)new AdLoaderServiceCall(paramAdQueryInfo, paramContext, paramString, paramString2).run(false, paramContext);
        context = paramContext;
        adService = paramNativeAdView;
    }

    public final AdLoaderInstance build()
    {
        Context paramContext = context;
        try
        {
            return new AdLoaderInstance(paramContext, adService.buildLoader());
        }
        catch (RemoteException e)
        {
            AdLogger.error("Failed to build AdLoader.", e);
            // A remote failure during build falls back to an empty manager instead of propagating,
            // so the returned loader exists but has nothing behind it.
            return new AdLoaderInstance(paramContext,
                    new FallbackAdManager(new EmptyAdManager()));
        }
    }

    public final void setNativeAdOptions(NativeAdConfig paramNativeAdOptions)
    {
        try
        {
            AdLoaderService paramEscrowTicket = adService;
            VideoOptionsConfig videoOptions;
            // Video options are converted only when present, otherwise null is sent. The
            // orientation is shifted down by one, so a value of 1 is sent as 0.
            paramEscrowTicket.sendNativeAdOptions(new zzbkh(4, paramNativeAdOptions.returnUrlsForImageAssets, -1, paramNativeAdOptions.requestMultipleImages, paramNativeAdOptions.adChoicesPlacement, (videoOptions = paramNativeAdOptions.videoOptions) != null ? new zzga(videoOptions) : null, paramNativeAdOptions.requestCustomMuteThisAd, paramNativeAdOptions.mediaAspectRatio, paramNativeAdOptions.swipeGestureDirection, paramNativeAdOptions.swipeToClickEnabled, paramNativeAdOptions.orientationValue - 1));
        }
        catch (RemoteException e)
        {
            AdLogger.warn("Failed to specify native ad options", e);
        }
    }
}
