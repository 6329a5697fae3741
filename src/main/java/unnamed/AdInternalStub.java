/*
 * Dispatches incoming binder transactions by code to the owner's AdLoadListener or to onAdRequest.
 * Reaching either one casts this to AdRequestCallbackImpl, so only that subclass can serve them.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdInternalStub extends BinderStub implements AdRequestCallback {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Only codes 2, 3 and 4 are handled. Any other code returns false and leaves reply
        // untouched.
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readParcelable(data,
                        com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.checkEnd(data);
                ((AdRequestCallbackImpl) this).onAdRequest(error);
            } else {
                String message = data.readString();
                ParcelUtils.checkEnd(data);
                ((AdLoadListener) ((AdRequestCallbackImpl) this).owner.listener).onFailure(0, message);
            }
        } else {
            ((AdLoadListener) ((AdRequestCallbackImpl) this).owner.listener).onSuccess();
        }
        // Every handled code ends by writing a no-exception reply and returning true.
        reply.writeNoException();
        return true;
    }

    public AdInternalStub(String descriptor) {
        super(descriptor);
    }
}
