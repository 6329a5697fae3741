/*
 * A client-side binder proxy that turns each interface call into a Parcel from obtainParcel and
 * sends it with sendTransaction under a fixed transaction code from 2 to 7. The remote side reads
 * arguments by code and position, so changing a code or the order of writes breaks that call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdsServiceProxy2 extends AbstractBinderProxy implements AdsServiceInterface {
    public AdsServiceProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void sendFlag(int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The argument is ignored; 0 is always written
        parcel.writeInt(0);
        sendTransaction(parcel, 6);
    }

    @Override
    public final void sendAdsInit(RemoteCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, callback);
        // A constant string follows the callback interface in the same parcel, so the receiver
        // must read both, in this order.
        parcel.writeString("GMA_SDK");
        sendTransaction(parcel, 2);
    }

    @Override
    public final void sendBytes(byte[] bArr) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeByteArray(bArr);
        sendTransaction(parcel, 5);
    }

    @Override
    public final void sendInt(int i) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendTransaction(parcel, 7);
    }

    @Override
    public final void sendIntArray() throws RemoteException {
        Parcel parcel = obtainParcel();
        // No array is passed in; a null int array is written so the slot the receiver reads is
        // still present.
        parcel.writeIntArray(null);
        sendTransaction(parcel, 4);
    }

    @Override
    public final void sendPing() throws RemoteException {
        // Sends an empty parcel, so only the transaction code carries meaning.
        sendTransaction(obtainParcel(), 3);
    }
}
