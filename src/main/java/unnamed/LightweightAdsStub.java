/*
 * Ad loader stub that never loads. Each load request logs an error saying Google Play services is
 * missing or outdated and posts new FlushCallable(4, this) to the main handler. The status methods
 * report no adapter class and not loading.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class LightweightAdsStub extends AdLoaderStub2 {
    public final AdLoaderStub delegate;

    public LightweightAdsStub(final AdLoaderStub delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void loadAds(final zzm request, final int n) throws RemoteException {
        final String message = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.";
        AdLogger.error(message);
        AdThreads.MAIN_HANDLER.post(new FlushCallable(4, this));
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        return null;
    }

    @Override
    public final boolean isLoading() throws RemoteException {
        return false;
    }

    @Override
    public final String getMediationAdapterClassNameOrCustomEvent() throws RemoteException {
        return null;
    }

    @Override
    public final void loadAd(final zzm request) throws RemoteException {
        // A single-ad load goes through loadAds with n = 1, so it takes the same error path.
        this.loadAds(request, 1);
    }
}
