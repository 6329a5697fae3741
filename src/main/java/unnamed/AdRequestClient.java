/*
 * Binds to a remote ad request service. The superclass runs the connection, and these overrides
 * supply a fixed value from l(), the interface descriptor from x(), the start action from y(), and
 * the conversion of a bound IBinder into a typed interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AdRequestClient extends RemoteServiceClient {
    public AdRequestClient(Context context, Looper looper, com.google.android.gms.common.internal.b.a connectionCallbacks,
            com.google.android.gms.common.internal.b.b_2 failedListener) {
        // Passes the fixed value 8, the supervisor for this context, the looper and both callbacks
        // straight to the superclass.
        super(8, ServiceSupervisor.forContext(context), looper, connectionCallbacks, failedListener);
    }

    @Override
    public final int l() {
        return 250934000;
    }

    @Override
    public final IInterface r(IBinder iBinder) {
        // A null binder yields null and no proxy is created.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        // If the binder is in the same process, queryLocalInterface gives the local
        // implementation, which is used directly; otherwise calls go through an AdRequestProxy
        // over the binder, tagged with the same descriptor.
        if (queryLocalInterface instanceof AdRequestService) {
            return (AdRequestService) queryLocalInterface;
        }
        return new AdRequestProxy(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final String x() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.ads.service.START";
    }
}
