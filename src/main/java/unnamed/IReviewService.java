/*
 * Binder interface with one call taking a string, a Bundle and a callback, which may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IReviewService extends IInterface {
    void requestReview(String s, Bundle bundle, com.google.android.play.core.review.c callback) throws RemoteException;
}
