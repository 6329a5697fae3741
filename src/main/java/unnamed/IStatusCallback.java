/*
 * Binder interface that delivers a session and a status message; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStatusCallback extends IInterface {
   void onStatusChanged(AppSessionInterface session, String message) throws RemoteException;
}
