/*
 * Binder proxy that asks a remote service for an offline-utilities interface. It writes two
 * interface arguments and a fixed number, sends transaction 1, and turns the returned binder into
 * an implementation.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsClient extends AbstractBinderProxy implements OfflineUtilsCreator {
    @Override
    public final OfflineBufferingService getOfflineUtils(BinderArgument wrapper, AdapterArgument adapter) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, wrapper);
        ParcelUtils.writeInterface(data, adapter);
        data.writeInt(254715000);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        OfflineBufferingService offlineBufferingService = null;
        // A null binder in the reply yields null. A same-process implementation is returned
        // directly; otherwise the binder is wrapped in a proxy.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            if (queryLocalInterface instanceof OfflineBufferingService) {
                offlineBufferingService = (OfflineBufferingService) queryLocalInterface;
            } else {
                offlineBufferingService = new OfflineBufferingServiceProxy(readStrongBinder);
            }
        }
        // The reply parcel is recycled before returning; the returned object holds only the
        // binder.
        reply.recycle();
        return offlineBufferingService;
    }

    public OfflineUtilsClient(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
