package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends DescriptorBinderProxy {
    /**
     * Passes the binder and the string unchanged to DescriptorBinderProxy.
     */
    public ServiceBinderProxy(final IBinder binder, final String s) {
        super(binder, s);
    }
}
