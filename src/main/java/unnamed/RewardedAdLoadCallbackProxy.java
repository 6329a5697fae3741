/*
 * Binder client proxy that forwards rewarded-ad load results to a remote callback under one
 * interface token. Each event uses its own transaction code: 1 for loaded, 2 for a failure sent as
 * an int code, and 3 for a failure sent as a parcelable error object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdLoadCallbackProxy extends AbstractBinderProxy implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onLoaded() throws RemoteException {
        transact(obtainData(), 1);
    }

    @Override
    public final void onFailedWithError(com.google.android.gms.ads.internal.client.zze error) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, error);
        transact(data, 3);
    }

    @Override
    public final void onFailedWithCode(int i) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(i);
        transact(data, 2);
    }
}
