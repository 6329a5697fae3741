/*
 * Binder interface that returns a session handle and a token string, and registers a handle,
 * reporting a boolean.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppSessionInterface extends IInterface {

  public VideoControllerHandle getSession() throws RemoteException;

  public String getToken() throws RemoteException;

  public boolean register(VideoControllerHandle handle) throws RemoteException;
}
