/*
 * A binder interface with one callback that takes a ReviewFlowInfo and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InAppReviewCallback extends IInterface {
    void onReviewFlowResult(final ReviewFlowInfo info) throws RemoteException;
}
