/*
 * Declares a binder interface, through IInterface, for billing calls made across a process
 * boundary, and every method can throw RemoteException when the remote side fails. Most methods
 * take the calling package name and a type string and return a Bundle or an int. Two methods,
 * getSkuDetailsAsync and getSkuDetailsCallback, return nothing and instead take a listener or
 * callback object.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBillingService extends IInterface {
    Bundle getBuyIntentExtra(int apiVersion, String packageName, String sku, String type, Bundle extraParams) throws RemoteException;

    int consumePurchaseForApi(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException;

    /**
     * Returns void, so any result has to reach the caller through the listener argument.
     */
    void getSkuDetailsAsync(String packageName, Bundle params, AsyncResultListener listener) throws RemoteException;

    Bundle getPurchasesForType(String packageName, String type, Bundle extraParams) throws RemoteException;

    Bundle getBuyIntentForType(String packageName, String sku, String type) throws RemoteException;

    Bundle getBuyIntentWithExtras(int apiVersion, String packageName, String type, Bundle skuBundle, Bundle extraParams) throws RemoteException;

    Bundle getPurchaseHistory(String packageName, String type, String continuationToken) throws RemoteException;

    Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, Bundle extraParams) throws RemoteException;

    /**
     * Like getSkuDetailsAsync, but its result goes to a ResultCallback instead of an
     * AsyncResultListener.
     */
    void getSkuDetailsCallback(String packageName, Bundle params, ResultCallback callback) throws RemoteException;

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;
}
