/*
 * Binder interface delivering a service result with its info; may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback9 extends IInterface {
    void onResult(ServiceResult result, ServiceResultInfo info) throws RemoteException;
}
