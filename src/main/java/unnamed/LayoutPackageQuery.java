/*
 * Asks the client's layout service for the list layout package of the stored package name, then
 * completes the task with the string it returns.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

public final class LayoutPackageQuery extends ApiMethodCall {
    public final String pkg;

    public LayoutPackageQuery(String pkg) {
        this.pkg = pkg;
    }

    @Override
    public final void doExecute(ApiSpec.Client client, TaskCompleter task) throws RemoteException {
        com.google.android.gms.common.internal.b serviceClient = (ServiceClient) client;
        String pkg = this.pkg;
        String layoutPackage;
        // The lookup and the call both run while holding the client's monitor, so they do not
        // interleave with other code synchronized on the same client.
        synchronized (serviceClient) {
            LayoutService service = null;
            try {
                service = (LayoutService) serviceClient.w();
            } catch (DeadObjectException | IllegalStateException e) {
                // A missing or dead service is reported below.
            }
            // A null service and the two caught exceptions all end here as a RemoteException. It
            // propagates to the caller, and the task is not completed.
            if (service == null) {
                throw new RemoteException("no service for getListLayoutPackage call");
            }
            layoutPackage = service.getListLayoutPackage(pkg);
        }
        task.setResult(layoutPackage);
    }
}
