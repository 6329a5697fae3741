/*
 * Dispatches incoming binder transactions for the IAdLoader descriptor to the abstract
 * AdLoaderInterface methods that a subclass implements. Codes 1 to 5 each read their arguments
 * from parcel, call one method, write a no-exception header to reply and then any result; any
 * other code returns false, so the caller knows it was not handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public abstract class AdLoaderStub2 extends BinderStub implements AdLoaderInterface {
    public AdLoaderStub2() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        // Code 5 reads the typed zzm request first and then the int count, which
                        // must be the order the caller wrote them in; enforceNoDataAvail runs only
                        // after both are read.
                        zzm request = (zzm) ParcelUtils.readTyped(parcel, zzm.CREATOR);
                        int count = parcel.readInt();
                        ParcelUtils.enforceNoDataAvail(parcel);
                        loadAds(request, count);
                        reply.writeNoException();
                        return true;
                    }
                    String description = getLoaderDescription();
                    reply.writeNoException();
                    reply.writeString(description);
                    return true;
                }
                // The boolean is sent as an int: 1 while loading, 0 otherwise.
                int loading = isLoading() ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(loading);
                return true;
            }
            String adapterClassName = getMediationAdapterClassName();
            reply.writeNoException();
            reply.writeString(adapterClassName);
            return true;
        }
        zzm request = (zzm) ParcelUtils.readTyped(parcel, zzm.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        loadAd(request);
        reply.writeNoException();
        return true;
    }
}
