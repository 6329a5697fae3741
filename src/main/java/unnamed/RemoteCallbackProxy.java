/*
 * Client-side RemoteNotifier whose onAction calls transact with a parcel from obtainData and the
 * value 1, reading no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends AbstractBinderProxy implements RemoteNotifier {
    public RemoteCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void onAction() throws RemoteException {
        transact(obtainData(), 1);
    }
}
