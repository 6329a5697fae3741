/*
 * A binder-style contract for configuring and loading ads: it extends IInterface, and every method
 * declares RemoteException, so a caller must handle a failed remote call on each setter as well as
 * on the load. Listeners and options come in through separate setters, and loadAdRequest takes the
 * callback and ad size for a request.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbqs;

public interface AdManagerInterface extends IInterface {
    /**
     * Takes the format id together with both a native listener and a click callback; the interface
     * sets no rule for a repeated formatId.
     */
    void addCustomFormatListener(String formatId, NativeAdListener nativeAdListener, CustomFormatClickCallback clickCallback) throws RemoteException;

    AdapterCreator getAdapterCreator() throws RemoteException;

    /**
     * Returns nothing, so any result must come back through resultCallback.
     */
    void loadAdRequest(ResultCallback9 resultCallback, zzr adSize) throws RemoteException;

    void setAdClickListener(AdClickListener adClickListener) throws RemoteException;

    void setAdEventListener(AdEventListener3 adEventListener) throws RemoteException;

    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) throws RemoteException;

    void setAdManagerCreator(zzbqs creator) throws RemoteException;

    void setContentAdListener(ContentAdListener contentAdListener) throws RemoteException;

    void setFailureListener(FailureListener2 failureListener) throws RemoteException;

    void setNativeAdOptions(zzbkh nativeAdOptions) throws RemoteException;

    void setPaidEventListener(AdListenerInterface2 paidEventListener) throws RemoteException;

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException;

    void setVideoListener(AdVideoListener videoListener) throws RemoteException;
}
