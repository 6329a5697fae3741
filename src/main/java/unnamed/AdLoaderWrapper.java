/*
 * Adapts a remote ad manager to AdSession. The constructor builds a network client from the
 * component root with the context and ad unit id and keeps the manager it provides; loading and
 * showing forward to that manager with listener adapters bound to this wrapper.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class AdLoaderWrapper implements AdSession {
    public final long timestamp;
    public final AdSessionListener listener;
    public final RemoteAdManager manager;

    public AdLoaderWrapper(long timestamp, Context context, AdSessionListener listener, AdComponentRoot root, String adUnitId) {
        this.timestamp = timestamp;
        this.listener = listener;
        NetworkClientBuilder builder = root.createNetworkClient();
        builder.context = context;
        builder.adUnitId = adUnitId;
        this.manager = (RemoteAdManager) ((LazyProvider) builder.build().managerProvider).get();
    }

    @Override
    public final void loadAd(zzm request) {
        try {
            // A RemoteException from the remote call is logged and swallowed, so callers of loadAd
            // and showAd get no error signal.
            this.manager.loadAd(request, new LoadListenerAdapter(this));
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void showAd() {
        try {
            RemoteAdManager manager = this.manager;
            // The show callback is registered before showAd is called.
            manager.setShowCallback(new ShowListenerAdapter(this));
            manager.showAd(new WrappedObject<>(null));
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void destroy() {
    }
}
