/*
 * Binder proxy that passes its binder, descriptor string and integer straight to the base proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AidlProxy extends BaseBinderProxy implements IInterface {
    public AidlProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
