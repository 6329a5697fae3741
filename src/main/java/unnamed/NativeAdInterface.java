/*
 * Binder interface (IInterface) for a native ad reached across a process boundary. It exposes the
 * ad's text, rating, timing and media handles, along with calls that track views, handle clicks,
 * record impressions and destroy the ad. Every method declares RemoteException, so each call site
 * must handle a failed remote call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdInterface extends IInterface {
    Bundle getExtras() throws RemoteException;

    WrappedObject getMediaContent() throws RemoteException;

    void recordImpression() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    float getDuration() throws RemoteException;

    /**
     * Views and asset groups cross the boundary as WrappedObject handles rather than as Android
     * objects.
     */
    void trackViews(WrappedObject view, WrappedObject clickableAssets, WrappedObject nonClickableAssets) throws RemoteException;

    void handleClick(WrappedObject view) throws RemoteException;

    String getHeadline() throws RemoteException;

    /**
     * Raw List type, so this interface does not fix the element type.
     */
    List getImages() throws RemoteException;

    boolean getOverrideClickHandling() throws RemoteException;

    String getBody() throws RemoteException;

    VideoControllerBinder getVideoController() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    String getStore() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getPrice() throws RemoteException;

    ResponseInfoBinder getResponseInfo() throws RemoteException;

    WrappedObject getAdChoicesContent() throws RemoteException;

    WrappedObject getOriginalAdObject() throws RemoteException;

    NativeImageBinder getIcon() throws RemoteException;

    void untrackView(WrappedObject view) throws RemoteException;

    float getCurrentTime() throws RemoteException;

    void destroy() throws RemoteException;

    boolean getOverrideImpressionRecording() throws RemoteException;
}
