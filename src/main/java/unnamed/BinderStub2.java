/*
 * Answers binder transactions with codes 2 through 8 by reading each one's arguments from the
 * incoming parcel and replying with no exception. Any other code is refused. Subclasses supply the
 * interface descriptor that is passed on to BinderStub.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import com.microsoft.appcenter.http.ServiceCallback;

public abstract class BinderStub2 extends BinderStub implements ServiceCallback {
    public BinderStub2(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int transactionCode, Parcel data, Parcel reply) throws RemoteException {
        // Each accepted code reads its arguments in the order they were written, then calls
        // checkFullyRead on the parcel.
        switch (transactionCode) {
            case 2:
                VideoControllerHandle.Stub.asInterface(data.readStrongBinder());
                data.readString();
                ParcelUtils.checkFullyRead(data);
                break;
            // Code 3 carries no arguments, so nothing is read before the reply.
            case 3:
                break;
            case 4:
                data.createIntArray();
                ParcelUtils.checkFullyRead(data);
                break;
            case 5:
                data.createByteArray();
                ParcelUtils.checkFullyRead(data);
                break;
            case 6:
                data.readInt();
                ParcelUtils.checkFullyRead(data);
                break;
            case 7:
                data.readInt();
                ParcelUtils.checkFullyRead(data);
                break;
            case 8:
                VideoControllerHandle.Stub.asInterface(data.readStrongBinder());
                data.readString();
                data.readString();
                ParcelUtils.checkFullyRead(data);
                break;
            // Unrecognised codes return false without writing anything to reply.
            default:
                return false;
        }
        // writeNoException puts the standard no-exception header in the reply, which the calling
        // side checks with readException.
        reply.writeNoException();
        return true;
    }
}
