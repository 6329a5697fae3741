/*
 * Client-side Binder proxy for the rewarded-ad interface named in the constructor. Each call
 * obtains a parcel, writes its arguments in a fixed order, and sends the parcel with a transaction
 * code through AbstractBinderProxy helpers. getVideoController also reads a binder from the reply
 * and turns it into a VideoControllerInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class RewardedAdProxy extends AbstractBinderProxy implements AdServiceInterface {
    public RewardedAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void loadAd(zzm request, RewardedAdLoadCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        // The request is written before the callback; the receiving side reads in the same order,
        // so swapping the writes breaks the call.
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, callback);
        transactAndReadException(data, 14);
    }

    @Override
    public final void loadAdWithListener(zzm request, RewardedAdLoadCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeStrongInterface(data, callback);
        // The transaction code picks the remote method; loadAd and loadAdWithListener write
        // identical data and differ only in this code.
        transactAndReadException(data, 1);
    }

    @Override
    public final void setAdListener(RewardedAdListener listener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        transactAndReadException(data, 2);
    }

    @Override
    public final void showAd(VideoControllerHandle videoControllerHandle) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, videoControllerHandle);
        transactAndReadException(data, 5);
    }

    @Override
    public final VideoControllerInterface getVideoController() throws RemoteException {
        Parcel reply = transactAndReadReply(obtainParcel(), 12);
        VideoControllerInterface controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return controller;
    }
}
