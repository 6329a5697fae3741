/*
 * Implements the ad loader interface as a near-empty stub. loadAd and all but one setter ignore
 * their arguments. setOnAdRequestListener keeps its listener in a public field, and createAdLoader
 * wraps this object in a new LightweightAdsStub.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbqs;

public final class AdLoaderStub
extends AdLoaderInterface {
    /**
     * Holds the listener from the latest setOnAdRequestListener call. It stays null until that
     * call and is replaced on each later call.
     */
    public AdListenerInterface2 adListener;

    @Override
    public final void loadAd(AdLoadCallback callback, zzr params) throws RemoteException {
    }

    @Override
    public final void setUnifiedNativeAdListener(UnifiedNativeAdListener listener) throws RemoteException {
    }

    @Override
    public final AdLoaderHandle createAdLoader() throws RemoteException {
        // Each call builds a new handle around this stub itself rather than a copy of adListener,
        // so the handle sees the current field value.
        return new LightweightAdsStub(this);
    }

    @Override
    public final void setVideoOptions(zzbqs options) throws RemoteException {
    }

    @Override
    public final void setFullScreenListener(FullScreenListener listener) throws RemoteException {
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setCustomClickListener(CustomClickListener listener) throws RemoteException {
    }

    @Override
    public final void setOnAdRequestListener(AdListenerInterface2 listener) throws RemoteException {
        // There is no null check, so passing null clears the stored listener.
        this.adListener = listener;
    }

    @Override
    public final void setAdListener(AdEventListener listener) throws RemoteException {
    }

    @Override
    public final void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException {
    }

    @Override
    public final void setAdLoaderListeners(String string, TemplateLoadListener loadListener, TemplateClickListener clickListener) throws RemoteException {
    }

    @Override
    public final void setNativeAdOptions(zzbkh options) throws RemoteException {
    }

    @Override
    public final void setUnconfirmedAdCallback(UnconfirmedAdCallback callback) throws RemoteException {
    }
}
