/*
 * Loads ads through a remote ad service that the constructor obtains once. start registers a load
 * callback and a listener on that service, and loadAd sends each request with an adapter that
 * refers back to this loader. A RemoteException from any remote call is logged and swallowed, so
 * callers get no failure signal. stop does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class AdLoaderImpl implements AdLoaderStrategy {
    public final long timeoutMillis;
    public final CallbackAdapter adRequest;
    public final RemoteAdService remoteAdService;

    public AdLoaderImpl(long timeoutMillis, Context context, CallbackAdapter adRequest, ServiceRegistry registry, String adUnitId) {
        this.timeoutMillis = timeoutMillis;
        this.adRequest = adRequest;
        ServiceRegistry parent = registry.parent;
        // The service comes from a ServiceHandle built on the registry's parent, the context and
        // the ad unit id. Every later call goes to this one instance.
        this.remoteAdService = (RemoteAdService) ((ServiceLoader) new ServiceHandle(parent, context, adUnitId).serviceLoader).load();
    }

    @Override
    public final void loadAd(zzm request) {
        try {
            RemoteAdService service = this.remoteAdService;
            // The adapter holds this loader so that it can reach the loader's fields when results
            // arrive.
            RewardedAdListenerAdapter listener = new RewardedAdListenerAdapter(this);
            service.loadAd(request, listener);
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void start() {
        try {
            this.remoteAdService.setCallback(new AdLoadCallback(this));
            this.remoteAdService.setListener(new ListenerWrapper(null));
        } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void stop() {
    }
}
