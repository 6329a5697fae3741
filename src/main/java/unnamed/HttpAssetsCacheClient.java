/*
 * Connects to a Play services HTTP assets cache service through AbstractGmsClient. It supplies the
 * interface descriptor, the start action and a factory that turns the returned binder into a
 * service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class HttpAssetsCacheClient extends AbstractGmsClient {

    public HttpAssetsCacheClient(int clientPackageId, Context context, Looper looper, com.google.android.gms.common.internal.b.a connectedListener,
                                 com.google.android.gms.common.internal.b.b_2 connectionFailedListener) {
        super(clientPackageId, context, looper, connectedListener, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }

    @Override
    public final IInterface createServiceInterface(IBinder serviceBinder) {
        // A null binder yields null instead of a wrapper.
        if (serviceBinder == null) {
            return null;
        }
        // Same descriptor as getServiceDescriptor, so the local lookup and the wrapper use the
        // same interface token.
        String localInterfaceDescriptor = "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
        // An in-process binder returns its local object, which is used directly if it is an
        // HttpAssetsCacheService; otherwise a new wrapper around the binder is built.
        IInterface localServiceInterface = serviceBinder.queryLocalInterface(localInterfaceDescriptor);
        if (localServiceInterface instanceof HttpAssetsCacheService) {
            return (HttpAssetsCacheService) localServiceInterface;
        }
        return new HttpAssetsCacheService(serviceBinder, localInterfaceDescriptor);
    }
}
