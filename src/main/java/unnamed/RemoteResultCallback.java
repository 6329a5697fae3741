/*
 * Binder interface that reports a string result with two VideoControllerHandle values, and each
 * call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback extends IInterface {
    void reportResult(String str, VideoControllerHandle videoControllerHandle,
                      VideoControllerHandle videoControllerHandle2) throws RemoteException;
}
