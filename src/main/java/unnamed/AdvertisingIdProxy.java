/*
 * Client-side binder proxy for the advertising id service: each method writes the service's
 * interface token, sends one transaction through transactAndRead, decodes a single value from the
 * reply, and recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the advertising id service.
 */
public final class AdvertisingIdProxy extends BaseBinderProxy implements AdvertisingIdService {
    /**
     * Sends transaction 2 with a true flag and reads back a boolean.
     */
    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int marker = ParcelHelpers.marker;
        // Written right after the interface token, so this int is the first value the request
        // carries after the token.
        data.writeInt(1);
        Parcel reply = transactAndRead(data, 2);
        // Any non-zero reply int maps to true, so 1 or -1 both give true and only 0 gives false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    /**
     * Reads the advertising id through transaction 1.
     */
    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndRead(data, 1);
        // Read before recycle, because a Parcel must not be used once it has been recycled.
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    /**
     * Reads a boolean through transaction 6.
     */
    @Override
    public final boolean isFlagSet() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = transactAndRead(data, 6);
        int marker = ParcelHelpers.marker;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    public AdvertisingIdProxy(IBinder binder) {
        super(binder);
    }
}
