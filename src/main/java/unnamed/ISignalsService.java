/*
 * Binder interface with two signal requests for a String and a Bundle that differ only in callback
 * type; both may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISignalsService extends IInterface {
    void fetchSignals(String str, Bundle bundle, SignalsCallback callback) throws RemoteException;

    void fetchSignalsWithCallback(String str, Bundle bundle, SignalsResultCallback callback) throws RemoteException;
}
