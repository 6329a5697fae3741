/*
 * Binder stub that turns transaction code 1 into a setResult call with a Bundle read from the
 * incoming parcel, then writes a no-exception reply; any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends BinderStub implements BundleCallback {

    public CallbackStub(final String token) {
        super(token);
    }

    @Override
    public final boolean dispatchTransaction(final int id, final Parcel in, final Parcel out) throws RemoteException {
        if (id == 0x1) {
            final Bundle payload = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
            ParcelHelper.enforceNoDataAvail(in);
            ((BundleResultReceiver) this).setResult(payload);
            out.writeNoException();
            return true;
        }
        return false;
    }
}
