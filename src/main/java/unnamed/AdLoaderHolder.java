/*
 * Creates a remote ad loader for one ad unit and starts a load on it. loadAd runs an
 * AdLoaderCreationTask built from the shared AdClients factory, the context, a zzr.q() value, the
 * unit id and adListener. When a loader comes back, loadAd stamps requestConfig with the start
 * time, attaches an AdLoadCallbackAdapter around adOptions, and passes the loader the request
 * parcel from AdRequestMapper. A RemoteException raised inside loadAd is logged through AdLog and
 * swallowed, so the caller never sees it.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzr;

public final class AdLoaderHolder {

    public RemoteAdLoader adLoader;
    /**
     * One listener per holder, handed to every creation task, so repeated loadAd calls share it.
     */
    public final AdListenerStub adListener = new AdListenerStub();
    public final Context context;
    public final String adUnitId;
    public final AdRequestConfig requestConfig;
    public final AdLoadCallback adOptions;
    public final AdRequestMapper adInitializer;

    public AdLoaderHolder(Context context, String adUnitId, AdRequestConfig requestConfig, AdLoadCallback adOptions) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestConfig = requestConfig;
        this.adOptions = adOptions;
        this.adInitializer = AdRequestMapper.INSTANCE;
    }

    public final void loadAd() {
        try {
            RemoteAdLoader adLoader;
            // Taken before the loader is created, so requestTime includes the time spent creating
            // it.
            long startTime = System.currentTimeMillis();
            zzr adRequest = zzr.q();
            Context context = this.context;
            String adUnitId = this.adUnitId;
            AdListenerStub adListener = this.adListener;
            AdClientFactory adService = AdClients.INSTANCE.clientFactory;
            AdLoaderCreationTask adLoaderBuilder = new AdLoaderCreationTask(adService, context, adRequest, adUnitId, adListener);
            this.adLoader = (adLoader = (RemoteAdLoader) adLoaderBuilder.execute(false, context));
            // On a null loader nothing is loaded, but adLoader has already been overwritten with
            // null.
            if (adLoader != null) {
                AdRequestConfig requestConfig = this.requestConfig;
                // requestConfig is shared by the holder, so each loadAd call overwrites the
                // previous requestTime.
                requestConfig.requestTime = startTime;
                adLoader.setLoadCallback(new AdLoadCallbackAdapter(this.adOptions, adUnitId));
                adLoader = this.adLoader;
                AdRequestMapper adInitializer = this.adInitializer;
                adInitializer.getClass();
                adLoader.load(AdRequestMapper.toRequestParcel(context, requestConfig));
            }
        } catch (RemoteException remoteException) {
            String message = "#007 Could not call remote method.";
            AdLog.error(message, remoteException);
            return;
        }
    }
}
