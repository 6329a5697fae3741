/*
 * IInterface callback with one remote method that signals a dismissal.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DismissCallback extends IInterface {

  void notifyDismissed() throws RemoteException;
}
