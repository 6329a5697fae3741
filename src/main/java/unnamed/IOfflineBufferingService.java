/*
 * Binder interface whose three calls each take a VideoControllerHandle: enqueueBuffered and
 * startBuffering return a boolean, stopBuffering returns nothing, and any of them can throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOfflineBufferingService extends IInterface {
    boolean enqueueBuffered(VideoControllerHandle controllerHandle, com.google.android.gms.ads.internal.offline.buffering.zza bufferedVideo) throws RemoteException;

    void stopBuffering(VideoControllerHandle controllerHandle) throws RemoteException;

    boolean startBuffering(VideoControllerHandle controllerHandle, String cacheDir, String cacheBytes) throws RemoteException;
}
