/*
 * Declares the callbacks of an Android binder interface (it extends IInterface) that reports ad
 * events: loading, failures in three forms (a bare code, a code with a message, or an error
 * object), opening, closing, clicks, impressions, leaving the app, video playback, rewards, app
 * events and metadata. Every method may throw RemoteException, so callers must handle a failed
 * remote peer.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcas;

public interface AdListener extends IInterface {
	void onRemoteVersionService(RemoteVersionService remoteVersionService) throws RemoteException;

	void onCustomClick(AppSessionInterface appSessionInterface, String str) throws RemoteException;

	void onAdClicked() throws RemoteException;

	void onAdFailedToLoadWithError(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

	void onAdClosed() throws RemoteException;

	/**
	 * Failure with a numeric code and a message string, alongside the code-only onAdFailedToLoad.
	 */
	void onAdFailedToLoadWithCode(int i, String str) throws RemoteException;

	void onUserEarnedReward(zzcas zzcas) throws RemoteException;

	void onAdLeftApplication() throws RemoteException;

	void onAdOpened() throws RemoteException;

	void onAdLoaded() throws RemoteException;

	void onAdFailedToLoad(int i) throws RemoteException;

	void onAdImpression() throws RemoteException;

	void onVideoStart() throws RemoteException;

	void onVideoPlay() throws RemoteException;

	void onVideoPause() throws RemoteException;

	void onVideoEnd() throws RemoteException;

	void onAdFailedToShow(int i) throws RemoteException;

	void onAppEvent(String str, String str2) throws RemoteException;

	void onAdMetadataChanged() throws RemoteException;

	/**
	 * Takes the same error type as onAdFailedToLoadWithError despite its name.
	 */
	void onAdLoadedCallback(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;

	void onAdMetadata(String str) throws RemoteException;

	void onVideoComplete() throws RemoteException;
}
