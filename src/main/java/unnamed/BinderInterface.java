/*
 * Wraps a raw IBinder as an IInterface, returning the same binder object from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderInterface implements IInterface {
    public final IBinder binder;

    public BinderInterface(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
