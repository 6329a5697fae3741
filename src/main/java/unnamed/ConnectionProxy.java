/*
 * Client-side Binder proxy for ICertificateService. Each call writes its arguments into a parcel
 * from obtainData and sends it with a fixed transaction code through transact. It then reads the
 * answer from the reply parcel and recycles that reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;
import com.google.android.gms.common.internal.BinderWrapper;

public final class ConnectionProxy extends BaseBinderProxy implements ICertificateService {
    public ConnectionProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final boolean requestCheck(zzt request, BinderWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        int marker = ParcelHelper.marker;
        // non-null marker ahead of the parcelable
        data.writeInt(1);
        request.writeToParcel(data, 0);
        ParcelHelper.writeStrongBinder(data, wrapper);
        // Uses transaction code 5. Any non-zero first int in the reply reads as true.
        Parcel reply = transact(data, 5);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final zzr getServiceInfo(zzp query) throws RemoteException {
        Parcel data = obtainData();
        int marker = ParcelHelper.marker;
        data.writeInt(1);
        query.writeToParcel(data, 0);
        Parcel reply = transact(data, 6);
        // The reply is decoded with zzr.CREATOR through ParcelHelper.readTypedObject.
        zzr serviceInfo = (zzr) ParcelHelper.readTypedObject(reply, zzr.CREATOR);
        reply.recycle();
        return serviceInfo;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        // Code 7 carries no arguments, and its reply is read the same way as requestCheck's.
        Parcel reply = transact(obtainData(), 7);
        int marker = ParcelHelper.marker;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
