/*
 * Declares a binder interface through which a remote side reports an ad load failure, an integer
 * status, or a setup result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackInterface extends IInterface {

    void onAdLoadFailure(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

    void onStatus(int status) throws RemoteException;

    void onSetupResult(SetupResult result) throws RemoteException;

}
