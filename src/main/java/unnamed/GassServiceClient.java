/*
 * Service client that binds through the start action and interface descriptor it returns, and
 * reports the API version passed to its constructor. The fixed 116 given to the base class is
 * separate from that version. Binders are wrapped in a service proxy for calls.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class GassServiceClient extends AbstractGmsClient {
    public final int apiVersion;

    public GassServiceClient(int i, Context context, Looper looper, com.google.android.gms.common.internal.b.a connectionCallbacks,
            com.google.android.gms.common.internal.b.b_2 failedListener) {
        super(116, context, looper, connectionCallbacks, failedListener);
        this.apiVersion = i;
    }

    @Override
    public final int l() {
        return this.apiVersion;
    }

    @Override
    public final IInterface r(IBinder iBinder) {
        // A null binder gives null. A local interface of the proxy type, which queryLocalInterface
        // finds only when the service runs in the same process, is reused directly. Anything else
        // is wrapped in a new proxy over the binder.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        return localInterface instanceof GassServiceProxy ? (GassServiceProxy) localInterface : new GassServiceProxy(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final String x() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.gass.START";
    }
}
