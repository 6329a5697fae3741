/*
 * Binder proxy for AdServiceBinder; all of its behavior comes from AbstractBinderProxy, which is
 * given the binder and the string.
 */
package unnamed;

import android.os.IBinder;

public final class AdServiceProxy4 extends AbstractBinderProxy implements AdServiceBinder
{
    public AdServiceProxy4(final IBinder binder, final String s) {
        super(binder, s);
    }
}
