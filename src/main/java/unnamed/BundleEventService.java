/*
 * Binder remote interface that passes a string and a Bundle, reporting back through either an
 * EventCallback or a ResultCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleEventService extends IInterface {
    void notifyEvent(String str, Bundle bundle, EventCallback callback) throws RemoteException;

    void notifyEventWithResult(String str, Bundle bundle, ResultCallback callback) throws RemoteException;
}
