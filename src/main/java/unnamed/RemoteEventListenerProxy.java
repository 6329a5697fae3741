/*
 * Marshals three service calls into parcels for a remote binder. Each call gets a parcel from the
 * base class, writes its arguments and transacts with its own code: 1, 2 or 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteEventListenerProxy extends AbstractBinderProxy implements AdCallbackService {

  public RemoteEventListenerProxy(IBinder iBinder, String interfaceDescriptor) {
    super(iBinder, interfaceDescriptor);
  }

  @Override
  public final void loadAdWithSlot(String slotId, Bundle bundle, RemoteResultCallback listener) throws RemoteException {
    // The write order of slotId, then bundle, then listener must match the order the receiving
    // side reads them for code 1.
    Parcel parcel = obtainParcel();
    parcel.writeString(slotId);
    ParcelUtils.writeParcelable(parcel, bundle);
    ParcelUtils.writeInterface(parcel, listener);
    transact(parcel, 1);
  }

  @Override
  public final void getQueryInfo(Bundle bundle, RemoteResultCallback listener) throws RemoteException {
    // Codes 2 and 3 send the same bundle-then-listener layout, so only the code tells the two
    // calls apart.
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    ParcelUtils.writeInterface(parcel, listener);
    transact(parcel, 2);
  }

  @Override
  public final void initialize(Bundle bundle, RemoteResultCallback listener) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, bundle);
    ParcelUtils.writeInterface(parcel, listener);
    transact(parcel, 3);
  }
}
