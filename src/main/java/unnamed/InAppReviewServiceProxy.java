/*
 * A client-side binder proxy for the review service. requestReview writes the interface token, the
 * string, the bundle and the callback's binder into a Parcel, then sends it through the wrapped
 * binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements IReviewService, IInterface
{
    public final IBinder binder;
    public InAppReviewServiceProxy(final IBinder binder) {
        this.binder = binder;
    }
    
    @Override
    public final void requestReview(final String s, final Bundle bundle, final com.google.android.play.core.review.c callback) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(s);
        int initMarker = ParcelHelper.initMarker;
        // Marks the bundle as present before writing it.
        obtain.writeInt(1);
        // The bundle must be non-null, because writeToParcel is called on it directly.
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder((IBinder)callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY and no reply parcel is given, so nothing is read back.
            // The finally block recycles the request parcel even when transact throws.
            this.binder.transact(2, obtain, (Parcel)null, 1);
        }
        finally {
            obtain.recycle();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
