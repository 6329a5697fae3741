/*
 * Decodes incoming binder transactions for the ad-load callback and dispatches them to the
 * abstract onAdLoaded and onAdFailedToLoad methods that subclasses supply.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoadCallbackStub extends BinderStub implements AdLoadCallbackInterface {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            onAdLoaded();
        } else if (code != 2) {
            // Any code other than 1 or 2 returns false and writes nothing to the reply.
            return false;
        } else {
            // Code 2 carries an error parcelable that is read before the failure callback runs.
            com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelHelper.readParcelable(data, com.google.android.gms.ads.internal.client.zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAdFailedToLoad(error);
        }
        reply.writeNoException();
        return true;
    }
}
