/*
 * Binder interface with a single callback that may throw RemoteException across the process
 * boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface
{
    void notifyCallback() throws RemoteException;
}
