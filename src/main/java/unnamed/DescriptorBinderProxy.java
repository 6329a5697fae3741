/*
 * Holds an Android IBinder with an interface descriptor string; asBinder returns the held binder,
 * as the IInterface contract requires.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class DescriptorBinderProxy implements IInterface {
    public final IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final String descriptor;

    public DescriptorBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
