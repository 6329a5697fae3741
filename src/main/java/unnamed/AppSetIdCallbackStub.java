/*
 * Binder stub that receives the app set ID reply over IPC. For transaction 1, onTransact unpacks a
 * Status and an optional info parcelable from the data parcel and turns the info into an
 * AppSetIdResult. It then passes both to Id3Utils.deliverResult together with the stored callback.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
    public final AppSetIdCallback callback;

    public AppSetIdCallbackStub(AppSetIdCallback callback) {
        super();
        this.callback = callback;
        this.attachInterface((IInterface)this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder)this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above 0xFFFFFF lie past the last user transaction code, so Binder's own handling
        // gets them first. User codes must carry the matching interface token, or enforceInterface
        // throws.
        if(code > 0xFFFFFF) {
            if(super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        if(code == 1) {
            int marker = ParcelConstants.VALUE;
            // Each parcelable is preceded by an int flag, and a zero flag means null, so a reply
            // may carry no status, no info, or neither.
            Status status = data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data);
            com.google.android.gms.appset.zzc info = data.readInt() == 0 ? null : com.google.android.gms.appset.zzc.CREATOR.createFromParcel(data);
            AppSetIdResult result;
            if(info != null) {
                result = new AppSetIdResult(info.h(), info.g());
            } else {
                result = null;
            }

            Id3Utils.deliverResult(status, result, this.callback);
            return handled;
        } else {
            handled = false;
            return handled;
        }
    }
}
