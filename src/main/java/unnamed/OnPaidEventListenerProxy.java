/*
 * Client-side Binder proxy for the IOnPaidEventListener interface descriptor. Each method fills a
 * Parcel from B() and sends it under a fixed transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzt;

public final class OnPaidEventListenerProxy extends asc implements u7e {
    public OnPaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean e() throws RemoteException {
        Parcel parcel = s0(B(), 2);
        ClassLoader classLoader = csc.a;
        // A non-zero int in the returned parcel means true, and that parcel is recycled after it
        // is read.
        boolean z = parcel.readInt() != 0;
        parcel.recycle();
        return z;
    }

    @Override
    public final void q4(zzt zztVar) throws RemoteException {
        Parcel parcelB = B();
        csc.c(parcelB, zztVar);
        u0(parcelB, 1);
    }
}
