/*
 * Receives binder transactions for the initialization callback interface and forwards the decoded
 * status list to the wrapped InitializationListener. Only transaction code 1 is handled. For it,
 * the list is read with zzbqg.CREATOR, the request parcel is passed to
 * ParcelHelper.ensureConsumed, and the listener runs. Only after the listener returns is a
 * no-exception reply written. Any other code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbqg;

import java.util.ArrayList;

public final class InitializationCallbackStub extends TransactionStub implements InitializationCallback
{
    public final InitializationListener callback;
    
    public InitializationCallbackStub(final InitializationListener callback) {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        this.callback = callback;
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        if (n == 1) {
            final ArrayList typedArrayList = parcel.createTypedArrayList(zzbqg.CREATOR);
            ParcelHelper.ensureConsumed(parcel);
            this.onInitializationStatuses(typedArrayList);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
    
    @Override
    public final void onInitializationStatuses(final ArrayList list) {
        this.callback.onStatuses(list);
    }
}
