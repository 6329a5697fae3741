/*
 * Binder-facing ad listener contract: load success, failure by int code or by error object,
 * impression, click, open, close, app event and swipe-gesture click, each able to throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdListenerInterface2 extends IInterface {
	void onAdFailedToLoad(int errorCode) throws RemoteException;

	void onAdImpression() throws RemoteException;

	void onAdClicked() throws RemoteException;

	void onAdLoaded() throws RemoteException;

	void onAdOpened() throws RemoteException;

	void onAdFailedToLoadWithError(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

	void onAdClosed() throws RemoteException;

	void onAppEvent() throws RemoteException;

	void onAdSwipeGestureClicked() throws RemoteException;
}
