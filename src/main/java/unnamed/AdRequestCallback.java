/*
 * Binder-style callback interface delivering one ad request result that carries a zze error.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRequestCallback extends IInterface {
    public abstract void onAdRequest(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;
}
