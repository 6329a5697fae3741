/*
 * A binder interface for reading a record count and a VideoControllerHandle; both calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteServiceInterface extends IInterface {
   int getRecordCount() throws RemoteException;

   VideoControllerHandle getSession() throws RemoteException;
}
