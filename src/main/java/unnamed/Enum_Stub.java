/*
 * Binder stub that serves a fixed description and identifier under the IMuteThisAdReason interface
 * descriptor. Local getters and remote transactions answer with the same two strings.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class Enum_Stub extends BinderStub implements IEnum2 {
    public final String description;
    public final String identifier;

    public Enum_Stub(String description, String identifier) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.description = description;
        this.identifier = identifier;
    }

    /**
     * A null binder gives null. A binder with a local IEnum2 implementation is returned as it is.
     * Any other binder is wrapped in a ServiceClientProxy under the same descriptor.
     */
    public static IEnum2 asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface localInterface = obj.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (localInterface instanceof IEnum2) {
            return (IEnum2) localInterface;
        }
        return new ServiceClientProxy(obj, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Code 1 writes the description and code 2 the identifier, each after writeNoException;
        // any other code returns false.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeString(identifier);
            return true;
        }
        reply.writeNoException();
        reply.writeString(description);
        return true;
    }

    @Override
    public final String getDescription() throws RemoteException {
        return description;
    }

    @Override
    public final String getIdentifier() throws RemoteException {
        return identifier;
    }
}
