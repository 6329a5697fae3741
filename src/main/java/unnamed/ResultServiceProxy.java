/*
 * Binder client proxy that fetches a VideoControllerHandle with transaction code 4 and reads a
 * binder from the reply; a RemoteException propagates to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultServiceProxy extends AbstractBinderProxy implements SessionState {
    public ResultServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final VideoControllerHandle getVideoControllerHandle() throws RemoteException {
        Parcel request = obtainRequest();
        Parcel reply = transactForReply(request, 4);
        VideoControllerHandle readBinder = AdapterHelper.readBinder(reply);
        return readBinder;
    }
}
