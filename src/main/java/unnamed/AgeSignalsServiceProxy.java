/*
 * Sends numbered transactions through transactAndReadReply over the given IBinder: code 1 hands
 * its reply to AdapterHelper.readBinder for a RemoteObjectWrapper, and code 2 reads one int from
 * the reply and then recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AgeSignalsServiceProxy extends BaseProxy implements RemoteServiceInterface {
    public AgeSignalsServiceProxy(final IBinder binder, final String s) {
        super(binder, s);
    }

    @Override
    public final int getRecordCount() throws RemoteException {
        final Parcel parcel = this.transactAndReadReply(this.obtainRequest(), 2);
        final int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final RemoteObjectWrapper getSession() throws RemoteException {
        return AdapterHelper.readBinder(this.transactAndReadReply(this.obtainRequest(), 1));
    }
}
