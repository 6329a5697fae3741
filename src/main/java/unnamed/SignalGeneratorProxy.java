/*
 * Binder client proxy for the ISignalGenerator interface descriptor. requestSignals writes the
 * wrapper, the request and the callback into one parcel in that order and sends it as transaction
 * code 1. The receiving side must read them in the same order under that same code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcdh;

public final class SignalGeneratorProxy extends AbstractBinderProxy implements SignalGeneratorApi {
    public SignalGeneratorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final void requestSignals(VideoControllerHandle iObjectWrapper, zzcdh request, RemoteCallback callback) throws RemoteException {
        Parcel data = createParcel();
        ParcelHelper.writeStrongInterface(data, iObjectWrapper);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeStrongInterface(data, callback);
        sendTransaction(data, 1);
    }
}
