/*
 * Remote Binder interface that sends a timestamped, named event with Bundle parameters and a
 * client id, and reports the service version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ClientSignalService extends IInterface {
    void sendEvent(long timeMs, Bundle eventParams, String clientId, String eventName) throws RemoteException;

    int getVersion() throws RemoteException;
}
