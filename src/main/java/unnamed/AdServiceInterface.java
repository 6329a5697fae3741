/*
 * Defines the binder contract for one ad. Getters report its state and metadata, two load methods
 * take a request plus a load callback, setters attach listeners and options, and two show methods
 * display it on a given handle. Because it extends IInterface, every method declares
 * RemoteException for failures on the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzcbn;

public interface AdServiceInterface extends IInterface {
    AddOnWrapper getAdListener() throws RemoteException;

    Bundle getAdMetadata() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    long getTimestamp() throws RemoteException;

    ConfigCustomListener getVideoController() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void loadAd(zzm request, IncomingSessionHandler2 adLoadCallback) throws RemoteException;

    void loadAdWithListener(zzm request, IncomingSessionHandler2 adLoadCallback) throws RemoteException;

    void setAdInfo(zzcbn adInfo) throws RemoteException;

    void setAdListener(AdCallbackListener adListener) throws RemoteException;

    void setFullScreenListener(RemoteCallback callback) throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void setOnAdMetadataListener(AdMetadataListener listener) throws RemoteException;

    void setOnPaidEventListener(AdVideoController onPaidEventListener) throws RemoteException;

    void setRefreshInterval(long interval) throws RemoteException;

    void showAd(VideoControllerHandle frameLayout) throws RemoteException;

    /**
     * Takes the same handle as showAd, plus a boolean that is passed through to the
     * implementation.
     */
    void showAdWithAuth(VideoControllerHandle frameLayout, boolean auth) throws RemoteException;
}
