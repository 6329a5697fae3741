/*
 * Sends one-way binder calls to a remote app update service. Each method writes a parcel holding
 * the interface token, an event name, a bundle and a callback binder, then fires the transaction
 * without a reply parcel. The two methods differ only in the transaction code they send.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements BundleEventService, IInterface {
    public final IBinder binder;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // unnamed.BundleEventService
    public final void notifyEvent(String str, Bundle bundle, EventCallback callback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcelObtain.writeString(str);
        int i = UpdateParcelSupport.marker;
        // In the AIDL parcel layout, the 1 written before the bundle marks it as present, so
        // bundle must not be null here.
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder(callback);
        try {
            // Transaction code 2 selects this call, and flag 1 is FLAG_ONEWAY, so no reply is read
            // and the caller does not wait for the remote side.
            this.binder.transact(2, parcelObtain, null, 1);
        } finally {
            // The parcel is recycled even when transact throws a RemoteException.
            parcelObtain.recycle();
        }
    }

    @Override // unnamed.BundleEventService
    public final void notifyEventWithResult(String str, Bundle bundle, EventResultCallback callback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcelObtain.writeString(str);
        int i = UpdateParcelSupport.marker;
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder(callback);
        try {
            // The parcel layout is the same as in notifyEvent; only transaction code 3 differs.
            this.binder.transact(3, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
