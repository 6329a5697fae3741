/*
 * Dispatches incoming binder transactions with codes 2, 3 and 4 to the listener held by the
 * subclass's host. Only handled codes get a reply marked with no exception.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends BinderStub implements RemoteAdCallback {

    public RemoteStub(String interfaceToken) {
        super(interfaceToken);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Every branch casts this to RemoteAdCallbackImpl, so only that subclass can handle these
        // codes.
        switch (code) {
            case 2:
                ((AdLoadListener) ((RemoteAdCallbackImpl) this).host.listener).onLoaded();
                break;
            case 3:
                // Code 3 carries one string. After the code checks that no bytes remain, the
                // string is reported through onLoadFailed with error code 0.
                String str = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                ((AdLoadListener) ((RemoteAdCallbackImpl) this).host.listener).onLoadFailed(0, str);
                break;
            case 4:
                com.google.android.gms.ads.internal.client.zze object =
                        (com.google.android.gms.ads.internal.client.zze) ParcelUtils.createParcelable(data,
                                com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((RemoteAdCallbackImpl) this).onLoadError(object);
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }

        reply.writeNoException();
        return true;
    }
}
