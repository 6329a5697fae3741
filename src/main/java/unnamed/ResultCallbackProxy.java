/*
 * Binder proxy for onReviewFlowResult: it writes the listener as an interface into the data parcel
 * and sends transaction code 1 through transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultCallbackProxy extends AbstractBinderProxy implements InAppReviewCallback {
    public ResultCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override // unnamed.InAppReviewCallback
    public final void onReviewFlowResult(ReviewFlowListener listener) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, listener);
        transactOneway(data, 1);
    }
}
