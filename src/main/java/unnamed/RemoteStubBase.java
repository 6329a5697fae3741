/*
 * Base for Binder-side stubs. The constructor registers this object as the local interface for the
 * descriptor. onTransact then either sends a call to the Binder base handler or checks the
 * interface token and passes it to handleTransaction. enforceFullyConsumed rejects a Parcel that
 * still has unread bytes.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStubBase extends Binder implements IInterface {
	public RemoteStubBase(final String descriptor) {
		// attachInterface makes queryLocalInterface return this object for the matching
		// descriptor, so same-process callers can use it directly.
		this.attachInterface(this, descriptor);
	}

	public static void enforceFullyConsumed(Parcel parcel) {
		int marker = ParcelSupport.marker;
		int dataAvail = parcel.dataAvail();
		// Any positive dataAvail throws, with the unread byte count put into the message; for
		// example, 8 leftover bytes fail.
		if (dataAvail > 0) {
			throw new BadParcelableException(StringUtils3.appendInt(dataAvail, "Parcel data not fully consumed, unread size: "));
		}
	}

	public boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
		throw null;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		boolean b;
		// Codes above the user range go to the system handler; user codes must carry this interface's token.
		if (code > 16777215) {
			b = super.onTransact(code, data, reply, flags);
		} else {
			// enforceInterface throws SecurityException when the caller's token differs, so
			// handleTransaction is not reached for such calls.
			data.enforceInterface(this.getInterfaceDescriptor());
			b = false;
		}

		// Only a system code that the base Binder handled returns true here. Unhandled system
		// codes and all user codes go to handleTransaction.
		if (b) {
			return true;
		}
		return this.handleTransaction(code, data, reply);
	}
}
