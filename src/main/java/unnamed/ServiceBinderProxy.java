package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxy2 {
    /**
     * Passes the binder and the string unchanged to BinderProxy2.
     */
    public ServiceBinderProxy(final IBinder binder, final String s) {
        super(binder, s);
    }
}
