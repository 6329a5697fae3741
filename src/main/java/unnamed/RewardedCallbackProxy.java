/*
 * Forwards rewarded ad callbacks across a Binder to the IRewardedCallback interface named in the
 * constructor, packing arguments into a parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedCallbackProxy extends RemoteProxyBase implements RewardedCallback {
    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void onAdEvent(com.google.android.gms.ads.internal.client.zze adError) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, adError);
        // The ad error is sent as transaction code 4.
        transact(parcel, 4);
    }
}
