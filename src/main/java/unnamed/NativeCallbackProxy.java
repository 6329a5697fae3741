/*
 * Binder proxy for the named native callback interface: onResult writes the result into a parcel
 * and sends it to the remote binder as transaction code 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeCallbackProxy extends AbstractBinderProxy implements AdsResultCallback {
   public NativeCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
   }

   @Override
   public final void onResult(com.google.android.gms.ads.internal.client.zze result) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      ParcelUtils.writeParcelable(parcel, result);
      this.transact(parcel, 3);
   }
}
