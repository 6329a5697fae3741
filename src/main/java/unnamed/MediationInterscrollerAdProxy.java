/*
 * Client proxy for a remote mediation interscroller ad: each call sends a request parcel over the
 * binder with a transaction code and reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediationInterscrollerAdProxy extends RemoteProxyBase implements InterscrollerAd {
  public MediationInterscrollerAdProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
  }

  @Override
  public final WrappedObject getView() throws RemoteException {
    // Transaction code 1 returns a wrapped view read from the reply parcel.
    return WrapperParcels.readWrapper(transact(obtainData(), 1));
  }

  @Override
  public final boolean isEnabled() throws RemoteException {
    // Transaction code 2; a nonzero int in the reply means true, and the reply is recycled once it
    // has been read.
    Parcel reply = transact(obtainData(), 2);
    ClassLoader cl = ParcelHelper.classLoader;
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }
}
