/*
 * Reads two strings from a remote binder. Each getter sends the request from obtainRequest() with
 * transaction code 1 or 2, reads one string from the reply, and recycles the reply before
 * returning the string.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceClientProxy extends AbstractBinderProxy implements MediaContentHandle {
    @Override
    public final String getIdentifier() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 1);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getDisplayName() throws RemoteException {
        Parcel reply = transactForReply(obtainRequest(), 2);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    public ServiceClientProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
