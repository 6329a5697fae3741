/*
 * Client-side Binder proxy that marshals calls to a remote service. Each method fills a data
 * parcel from obtainData() in a fixed field order, sends it under a transaction code and reads an
 * int or a Bundle from the reply. Most methods go through the inherited transact(parcel, code) and
 * recycle the reply after reading it. sendOneWay and sendWithCallback call the remote binder
 * directly and recycle their parcels in finally blocks. Write order and the leading int of each
 * parcel must match what the remote side reads, so reordering any write breaks the call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class BundleServiceProxy extends BinderProxyBase implements RemoteService {
    /**
     * Writes a fixed 3 ahead of the three strings instead of a caller-supplied int, sends code 4
     * and reads the reply Bundle through ParcelHelper.readParcelable before recycling the reply.
     */
    public final Bundle fetchBundle(String s, String s1, String s2) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(3);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        Parcel reply = transact(parcel, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle;
    }

    /**
     * The int i leads the parcel. The bundle must be non-null, because writeToParcel is called on
     * it directly and a null would throw NullPointerException before any transaction.
     */
    public final Bundle fetchBundleWithExtras(int i, String s, String s1, String s2, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        int marker = ParcelHelper.marker;
        // Follows the AIDL convention of writing 1 before a present parcelable; removing it shifts
        // every later field the receiver reads.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = transact(parcel, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * Same layout as fetchBundleWithExtras without the third string, sent under code 10; the reply
     * carries a plain int instead of a Bundle.
     */
    public final int queryStatusWithExtras(int i, String s, String s1, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        parcel.writeString(s);
        parcel.writeString(s1);
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = transact(parcel, 10);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final Bundle queryBundleWithTwoExtras(int i, String s, String s1, Bundle bundle, Bundle bundle1) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        parcel.writeString(s);
        parcel.writeString(s1);
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        // Each of the two bundles gets its own leading 1, in argument order, and both must be
        // non-null.
        parcel.writeInt(1);
        bundle1.writeToParcel(parcel, 0);
        Parcel reply = transact(parcel, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return result;
    }

    // One-way call: no reply parcel is read.
    public final void sendOneWay(String s, Bundle bundle, OneWayCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        // The leading int is fixed at 25, and the callback binder is appended after the bundle.
        parcel.writeInt(25);
        parcel.writeString(s);
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the reply parcel is null and nothing is read back;
            // the finally still recycles the data parcel if transact throws.
            remote.transact(2101, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    public final void sendWithCallback(String s, Bundle bundle, ResultCallback callback) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(12);
        parcel.writeString(s);
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        // Unlike the other methods, this one builds its own reply parcel and calls remote.transact
        // with code 1201 and flags 0. readException rethrows any exception the remote side wrote,
        // and both parcels are still recycled in the finally.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1201, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    /**
     * Fixed leading 9, two strings and the bundle, sent under code 902.
     */
    public final Bundle sendBundleRequest(String s, String s1, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(9);
        parcel.writeString(s);
        parcel.writeString(s1);
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = transact(parcel, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * Smallest call: an int and two strings under code 1, returning the int read from the reply.
     */
    public final int queryStatus(int i, String s, String s1) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        parcel.writeString(s);
        parcel.writeString(s1);
        Parcel reply = transact(parcel, 1);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final Bundle requestBundle(String s, String s1, String s2) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(3);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        // The extra null string gives this parcel four string slots where fetchBundle has three,
        // even though both take the same arguments and lead with 3; it is also sent under code 3
        // instead of 4.
        parcel.writeString(null);
        Parcel reply = transact(parcel, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return bundle;
    }

    public final Bundle requestBundleWithExtras(int i, String s, String s1, String s2, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        parcel.writeString(s);
        parcel.writeString(s1);
        parcel.writeString(s2);
        // Same trailing null string as requestBundle, placed before the bundle's presence flag.
        parcel.writeString(null);
        int marker = ParcelHelper.marker;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel reply = transact(parcel, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelHelper.readParcelable(reply);
        reply.recycle();
        return result;
    }

    /**
     * The binder, string and int go to BinderProxyBase unchanged; obtainData, transact and remote
     * used above come from there.
     */
    public BundleServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
