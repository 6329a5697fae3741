/*
 * Binder stub that decodes incoming transactions and dispatches them to the NativeAdMapperListener
 * that subclasses it. Code 1 carries a mapper binder, which is stored before the loaded callback
 * fires. Code 2 carries a failure message, and code 3 a typed error object. Any other code returns
 * false as unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MapperServiceStub extends BinderStub implements AdsResultCallback {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                // The stub casts itself, so each concrete subclass must be a
                // NativeAdMapperListener or the cast throws.
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelHelper.readTyped(data,
                        com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelHelper.finishRead(data);
                ((NativeAdMapperListener) this).onAdFailed(error);
            } else {
                // String failures are always reported with error code 0.
                String message = data.readString();
                ParcelHelper.finishRead(data);
                ((MediationCallback) ((NativeAdMapperListener) this).callbackHolder.listener).onFailure(0, message);
            }
        } else {
            IBinder binder = data.readStrongBinder();
            NativeAdInterface nativeAdInterface;
            if (binder == null) {
                nativeAdInterface = null;
            } else {
                // A binder in the same process returns its local interface directly. A remote
                // binder, or one with a different local interface, is wrapped in a
                // NativeAdInterfaceProxy. A null binder stores a null mapper.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                nativeAdInterface = localInterface instanceof NativeAdInterface ? (NativeAdInterface) localInterface : new NativeAdInterfaceProxy(binder);
            }
            // The mapper is stored before onLoaded, so the loaded callback can already see it.
            ParcelHelper.finishRead(data);
            NativeAdMapperListener listener = (NativeAdMapperListener) this;
            listener.mapperHolder.mapper = nativeAdInterface;
            ((MediationCallback) listener.callbackHolder.listener).onLoaded();
        }
        // Each of the three handled codes writes an empty exception header and returns true.
        reply.writeNoException();
        return true;
    }

    public MapperServiceStub(String descriptor) {
        super(descriptor);
    }
}
