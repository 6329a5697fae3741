/*
 * Binder interface for calls around VideoControllerHandle objects. It fetches a handle by string,
 * registers a SessionState listener, and reports account changes, int results, sign-in,
 * revocation, completion and status, and it can be closed. Every method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallbackService extends IInterface {

    public void onAccountChanged(String str, VideoControllerHandle videoControllerHandle) throws RemoteException;

    public void registerListener(SessionState esss) throws RemoteException;

    public VideoControllerHandle getAccount(String str) throws RemoteException;

    public void onResult(VideoControllerHandle videoControllerHandle, int i) throws RemoteException;

    public void onSignIn(VideoControllerHandle videoControllerHandle) throws RemoteException;

    public void close() throws RemoteException;

    public void onRevoke(VideoControllerHandle videoControllerHandle) throws RemoteException;

    public void onComplete(VideoControllerHandle videoControllerHandle) throws RemoteException;
    public void onStatus(VideoControllerHandle videoControllerHandle) throws RemoteException;
}
