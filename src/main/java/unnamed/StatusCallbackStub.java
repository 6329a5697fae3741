/*
 * A Binder stub for a single callback. Transaction code 1 carries an optional Status parcel, which
 * is unmarshalled and passed to onStatus, and every other code returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends Binder implements IInterface {

    public abstract void onStatus(Status status) throws RemoteException;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215, the last user transaction code, go to Binder's own handling first.
        // User codes must carry this stub's interface token, or enforceInterface throws.
        if(code > 16777215) {
            if(super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // A system code that the base class did not handle falls through to here and, since it is
        // not 1, returns false.
        if(code != 1) {
            return false;
        } else {
            // Reading the field makes sure its class is initialised.
            int parcelFlag = ParcelSupport.flag;
            Status status;
            // The parcelable is preceded by an int marker, where 0 means null.
            if(data.readInt() == 0) {
                status = null;
            } else {
                status = (Status)Status.CREATOR.createFromParcel(data);
            }

            this.onStatus(status);
            return true;
        }
    }
}
