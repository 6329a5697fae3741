/*
 * Remote callback interface extending IInterface. Each of its two methods can throw
 * RemoteException across the binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener2 extends IInterface {
   void onAdLoaded(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

   void onAdShown() throws RemoteException;
}
