/*
 * Holds a raw IBinder and returns it from asBinder, so it can be passed wherever an IInterface is
 * expected.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AdServiceProxy implements IInterface {

	public final IBinder binder;

    public AdServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
	public final IBinder asBinder() {
        return this.binder;
    }
}
