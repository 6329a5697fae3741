/*
 * Binder stub that handles transaction code 1 by reading a ParcelFileDescriptor from the incoming
 * parcel and passing it to the callback held by the concrete HttpAssetsCacheCallbackStub. Any
 * other code returns false, so the transaction is reported as not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class FileDescriptorStub extends BinderStub {
    public FileDescriptorStub(String s) {
        super(s);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel in, Parcel out) throws RemoteException {
        if (i != 1) {
            return false;
        }
        ParcelFileDescriptor pFD = (ParcelFileDescriptor) ParcelUtils.readTyped(in, ParcelFileDescriptor.CREATOR);
        ParcelUtils.enforceNoDataAvail(in);
        ((HttpAssetsCacheCallbackStub) this).callback.onFileDescriptor(pFD);
        return true;
    }
}
