/*
 * Binder proxy with two calls that marshal the same arguments into a parcel: a callback, a name,
 * an index and a second callback. They differ only in transaction code, and each reads a binder
 * back as a VideoControllerHandle.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2 extends BaseBinderProxy {
    public final VideoControllerHandle createSession(RemoteObject callback, String name, int index, RemoteObject extraCallback) throws RemoteException {
        // Arguments are written in a fixed order, and the receiving side must read them in that
        // same order.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(name);
        parcel.writeInt(index);
        ParcelHelper.writeInterface(parcel, extraCallback);
        // Sent as transaction code 3; createChannel uses code 2 with an identical payload.
        return AdapterHelper.readBinder(transactAndRead(parcel, 3));
    }

    public final VideoControllerHandle createChannel(RemoteObject callback, String name, int index, RemoteObject extraCallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, callback);
        parcel.writeString(name);
        parcel.writeInt(index);
        ParcelHelper.writeInterface(parcel, extraCallback);
        return AdapterHelper.readBinder(transactAndRead(parcel, 2));
    }

    public ServiceProxy2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
