/*
 * Binder stub under an app-open callback descriptor that passes a failed request's error to the
 * response handler held in a keyed value.
 */
package unnamed;

import android.os.RemoteException;

public final class AppOpenCallbackStub extends AdInternalStub {
    public final KeyedValue callback;

    public AppOpenCallbackStub(KeyedValue keyedValue) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IAppOpenCallback");
        this.callback = keyedValue;
    }

    /**
     * A callback type field that is not a ResponseHandler throws ClassCastException here.
     */
    @Override
    public final void onAdRequest(com.google.android.gms.ads.internal.client.zze error) throws RemoteException {
        ((ResponseHandler) this.callback.type).onFailure(error);
    }
}
