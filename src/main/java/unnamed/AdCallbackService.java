/*
 * Binder interface with three calls that each send a Bundle together with a BundleCallback. One of
 * them also sends a name, and all of them may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackService extends IInterface {
    void sendNamedBundle(String name, Bundle bundle, BundleCallback callback) throws RemoteException;

    void sendBundle(Bundle bundle, BundleCallback callback) throws RemoteException;

    void sendSecondaryBundle(Bundle bundle, BundleCallback callback) throws RemoteException;
}
