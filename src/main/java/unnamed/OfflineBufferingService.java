/*
 * Binder interface for an offline buffering service, with callbacks for create, start, stop,
 * incoming intents and permission results. Each callback may throw RemoteException across the
 * process boundary.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface OfflineBufferingService extends IInterface {
    void onIntent(Intent intent) throws RemoteException;

    void onStart(VideoControllerHandle videoControllerHandle, com.google.android.gms.ads.internal.offline.buffering.zza zza) throws RemoteException;

    void onStop() throws RemoteException;

    void onPermissionResult(String[] strArr, int[] iArr, VideoControllerHandle videoControllerHandle) throws RemoteException;

    void onCreate(VideoControllerHandle videoControllerHandle) throws RemoteException;
}
