/*
 * Connects to the OSS licenses service. It supplies that service's descriptor, start action and a
 * minimum APK version, and turns a binder into an IInterface. The constructor passes every
 * argument unchanged to ServiceClientBase.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class OssLicenseServiceClient extends ServiceClientBase {
    @Override
    public final int getMinApkVersion() {
        return 12600000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // This descriptor must stay equal to the one returned by getServiceDescriptor, or the
        // local lookup will never match.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.oss.licenses.IOSSLicenseService");
        // An implementation found in the same process is reused directly; otherwise a new proxy is
        // wrapped around the binder.
        if (queryLocalInterface instanceof OssLicenseServiceProxy) {
            return (OssLicenseServiceProxy) queryLocalInterface;
        }
        return new OssLicenseServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.oss.licenses.IOSSLicenseService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.oss.licenses.service.START";
    }

    public OssLicenseServiceClient(Context context, Looper looper, int i, ClientConfig config, ConnectionCallbackHandler connectionCallbacks, ConnectionFailureHandler failureHandler, int i2) {
        super(context, looper, i, config, connectionCallbacks, failureHandler, i2);
    }
}
