/*
 * Binder stub that dispatches transaction codes 2 and 3 to a RemoteServiceImpl, each carrying an
 * optional Bundle. Codes above the user range are offered to Binder first. User-range calls must
 * carry the matching interface token. Every other code reports itself as unhandled.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // codes above the user range go to the framework first
        if (transactionCode > 0x00FFFFFF) {
            if (super.onTransact(transactionCode, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's interface token does not
            // match this descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        // The cast assumes this object is really a RemoteServiceImpl; otherwise every transaction
        // that reaches this point throws ClassCastException.
        RemoteService2 service = (RemoteServiceImpl)this;

        switch (transactionCode) {
            case 2: {
                int marker = ParcelHelper.MARKER;
                // A leading int of zero stands for a null Bundle; any nonzero value means a Bundle
                // follows in the parcel.
                Bundle bundle = (data.readInt() != 0
                        ? Bundle.CREATOR.createFromParcel(data)
                        : null);
                int dataAvail = data.dataAvail();
                // Trailing bytes make the call fail instead of being silently ignored. For
                // example, 8 unread bytes put 8 in the exception message.
                if (dataAvail > 0) {
                    throw new BadParcelableException(TextUtil.withNumber(dataAvail, "Parcel data not fully consumed, unread size: "));
                }
                service.onBundleReceived(bundle);
                return true;
            }
            case 3: {
                int marker = ParcelHelper.MARKER;
                Bundle bundle = (data.readInt() != 0
                        ? Bundle.CREATOR.createFromParcel(data)
                        : null);
                int dataAvail = data.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(TextUtil.withNumber(dataAvail, "Parcel data not fully consumed, unread size: "));
                }
                // Same wire format as code 2, but the bundle goes to onBundleUpdated.
                service.onBundleUpdated(bundle);
                return true;
            }
        }

        // Unknown codes report unhandled, including framework codes that Binder declined.
        return false;
    }
}
