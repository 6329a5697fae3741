/*
 * Binder client proxy whose notifyDismissed sends transaction code 1 and reads no result; a
 * RemoteException propagates to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceProxy extends AbstractBinderProxy implements DismissCallback {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void notifyDismissed() throws RemoteException {
        transactWithoutResult(obtainRequest(), 1);
    }
}
