/*
 * Client-side binder proxy that writes an ad request into a parcel obtained from the base proxy
 * and sends it as transaction code 1. The method is declared to throw RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class AdRequestProxy extends AbstractBinderProxy implements AdRequestService {
    public AdRequestProxy(IBinder iBinder, String INTERFACE_DESCRIPTOR) {
        super(iBinder, INTERFACE_DESCRIPTOR);
    }

    @Override
    public void sendAdRequest(zzm request) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, request);
        sendParcel(parcel, 1);
    }
}
