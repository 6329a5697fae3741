/*
 * Binder interface for a remote version code and token; both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteVersionService extends IInterface {
    int getVersionCode() throws RemoteException;

    String getToken() throws RemoteException;
}
