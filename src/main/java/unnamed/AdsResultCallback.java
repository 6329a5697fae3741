/*
 * Binder interface through which an ads result object is delivered, possibly throwing
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdsResultCallback extends IInterface {
    void onResult(com.google.android.gms.ads.internal.client.zze result) throws RemoteException;
}
