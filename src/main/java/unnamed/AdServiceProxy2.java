/*
 * Client-side binder proxy for a billing service. Each method writes its arguments in a fixed
 * order into a data parcel from obtainData and sends a transaction with its own code. Most methods
 * get a reply from transactAndRead, read either an int or a Bundle from it, and then recycle it.
 * getSkuDetailsAsync and getSkuDetailsCallback call remote.transact directly and manage their own
 * parcels. In those two methods, results travel back through the callback binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class AdServiceProxy2 extends BaseBinderProxy implements IBillingService {
    public AdServiceProxy2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final Bundle getBuyIntentExtra(int apiVersion, String packageName, String sku, String type, Bundle devParameters) throws RemoteException {
        // Parcel fields are positional, so the write order below must match the order in which the
        // receiving side reads them.
        Parcel data = obtainData();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        // Writes a null string after type. This keeps the bundle in the sixth position, after
        // apiVersion, packageName, sku, type and this null.
        data.writeString(null);
        int classLoaded = ParcelHelper.classLoaded;
        // The int 1 marks a present Bundle ahead of its contents. devParameters must be non-null,
        // because calling writeToParcel on null throws NullPointerException.
        data.writeInt(1);
        devParameters.writeToParcel(data, 0);
        // Uses transaction code 8. The reply that comes back is recycled here once the Bundle has
        // been read from it.
        Parcel reply = transactAndRead(data, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final int consumePurchaseForApi(int apiVersion, String packageName, String purchaseToken, Bundle devParameters) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(purchaseToken);
        int classLoaded = ParcelHelper.classLoaded;
        data.writeInt(1);
        devParameters.writeToParcel(data, 0);
        Parcel reply = transactAndRead(data, 10);
        // Unlike the Bundle-returning calls, this result is a bare int read straight from the
        // reply.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final void getSkuDetailsAsync(String packageName, Bundle devParameters, RemoteResultCallback callback) throws RemoteException {
        Parcel data = obtainData();
        // The leading int is fixed at 12, where other methods pass a caller-supplied apiVersion.
        data.writeInt(12);
        data.writeString(packageName);
        int classLoaded = ParcelHelper.classLoaded;
        data.writeInt(1);
        devParameters.writeToParcel(data, 0);
        // The callback binder is written after the bundle, and results come back through it rather
        // than through the reply.
        data.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call. readException then rethrows any exception the
            // service wrote into the reply.
            this.remote.transact(1201, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, so they return to the pool even when transact
            // throws.
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final Bundle getPurchasesForType(String packageName, String type, Bundle devParameters) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(type);
        int classLoaded = ParcelHelper.classLoaded;
        data.writeInt(1);
        devParameters.writeToParcel(data, 0);
        Parcel reply = transactAndRead(data, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle getBuyIntentForType(String packageName, String sku, String type) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        data.writeString(null);
        Parcel reply = transactAndRead(data, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle getBuyIntentV2(int apiVersion, String packageName, String type, Bundle devParameters, Bundle billingFlowParams) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        int classLoaded = ParcelHelper.classLoaded;
        data.writeInt(1);
        devParameters.writeToParcel(data, 0);
        // Writes two bundles, each preceded by its own presence marker: devParameters first, then
        // billingFlowParams. Both must be non-null.
        data.writeInt(1);
        billingFlowParams.writeToParcel(data, 0);
        Parcel reply = transactAndRead(data, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle getPurchaseHistory(String packageName, String type, String continuationToken) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(type);
        // writeString encodes null, so continuationToken may be null here.
        data.writeString(continuationToken);
        Parcel reply = transactAndRead(data, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String sku, String type, Bundle devParameters) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        int classLoaded = ParcelHelper.classLoaded;
        data.writeInt(1);
        devParameters.writeToParcel(data, 0);
        Parcel reply = transactAndRead(data, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(reply);
        reply.recycle();
        return bundle;
    }

    @Override
    public final void getSkuDetailsCallback(String packageName, Bundle devParameters, RemoteAsyncCallback callback) throws RemoteException {
        Parcel data = obtainData();
        // Has the same layout as getSkuDetailsAsync, but with a leading int of 25 and transaction
        // code 2101.
        data.writeInt(25);
        data.writeString(packageName);
        int classLoaded = ParcelHelper.classLoaded;
        data.writeInt(1);
        devParameters.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // One-way call: no reply parcel.
            this.remote.transact(2101, data, null, 1);
        } finally {
            // No reply parcel exists on this one-way path, so only data is recycled, and it is
            // recycled even if transact throws.
            data.recycle();
        }
    }

    @Override
    public final int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        Parcel reply = transactAndRead(data, 1);
        // The int from the reply is returned unchanged to the caller.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
