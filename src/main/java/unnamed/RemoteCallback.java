/*
 * Binder interface for two remote calls: one with two strings and a Bundle, one with a single
 * string.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onResult(String str, String str2, Bundle bundle) throws RemoteException;

    void onMessage(String str) throws RemoteException;
}
