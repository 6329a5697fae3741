package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Unpacks binder transactions by code and forwards them to the TransactionHandler methods, so a
 * subclass has to implement TransactionHandler or the cast throws ClassCastException. Handled
 * codes get an empty no-exception reply.
 */
public abstract class TransactionStub extends BinderStub implements CallbackInterface {

    public TransactionStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readTypedObject(parcel,
                        com.google.android.gms.ads.internal.client.zze.CREATOR);
                // The parcel must be fully consumed before the error is handed on.
                ParcelUtils.checkNoRemainingData(parcel);
                ((TransactionHandler) this).handleError(error);
                break;
            case 2:
                ((TransactionHandler) this).handleSecondCall();
                break;
            case 3:
                ((TransactionHandler) this).handleThirdCall();
                break;
            case 4:
            case 5:
                // Accepted without any action.
                break;
            // Unknown codes return false and write nothing to reply.
            default:
                return false;
        }
        // Reached for codes 1 to 5 only, after any handler call returns normally.
        reply.writeNoException();
        return true;
    }
}
