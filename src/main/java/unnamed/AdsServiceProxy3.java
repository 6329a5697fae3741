/*
 * Client-side binder proxy that sends an ad request object to a remote service as transaction code
 * 4, writing it into a parcel obtained from the base proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsServiceProxy3 extends AbstractBinderProxy implements AdRequestService {
    @Override
    public final void sendAdRequest(com.google.android.gms.ads.internal.client.zze zze) throws RemoteException {
        final Parcel parcel = this.obtainParcel();
        ParcelUtils.writeParcelable(parcel, zze);
        this.transact(parcel, 4);
    }

    public AdsServiceProxy3(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
