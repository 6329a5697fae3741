/*
 * Binder client for ILiteSdkInfo. Each call obtains a parcel from AbstractBinderProxy and sends it
 * with a fixed code, 1 for the version and 2 for the adapter creator. It reads one value from the
 * reply and recycles the reply before returning, so the value must be read out first.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfc;

public final class AdsBinderProxy extends AbstractBinderProxy implements ILiteSdkInfo {

    @Override
    public final zzfc getLiteSdkVersion() throws RemoteException {
        Parcel _data = obtainParcel();
        Parcel _reply = transactAndRead(_data, 1);
        zzfc _result = (zzfc) ParcelUtils.readTypedObject(_reply, zzfc.CREATOR);
        _reply.recycle();
        return _result;
    }

    @Override
    public final IAdService getAdapterCreator() throws RemoteException {
        Parcel _data = obtainParcel();
        Parcel _reply = transactAndRead(_data, 2);
        // The raw binder from the reply is wrapped through IAdServiceStub.asInterface.
        IAdService _result = IAdServiceStub.asInterface(_reply.readStrongBinder());
        _reply.recycle();
        return _result;
    }

    public AdsBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
