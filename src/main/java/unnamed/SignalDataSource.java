/*
 * Binder interface whose getters read values from a remote object, so any of them can throw
 * RemoteException.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface SignalDataSource extends IInterface
{
    Map getExtras() throws RemoteException;
    
    VideoControllerHandle getDetails() throws RemoteException;
    
    Uri getUri() throws RemoteException;
    
    double getScale() throws RemoteException;
    
    int getHeight() throws RemoteException;
    
    int getVersion() throws RemoteException;
}
