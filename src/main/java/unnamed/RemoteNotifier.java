/*
 * Binder interface with one no-argument callback that may throw RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteNotifier extends IInterface
{
    void onAction() throws RemoteException;
}
