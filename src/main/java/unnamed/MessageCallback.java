/*
 * Binder-style callback interface that receives one text message and may throw RemoteException
 * across the process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MessageCallback extends IInterface {
    void onMessage(String text) throws RemoteException;
}
