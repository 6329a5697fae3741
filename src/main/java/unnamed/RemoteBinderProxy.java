/*
 * Passes the binder and descriptor unchanged to AbstractBinderProxy and adds no behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends AbstractBinderProxy {
    public RemoteBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
