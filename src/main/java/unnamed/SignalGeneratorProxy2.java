/*
 * Binder proxy that sends an encoded WrappedObject and SignalRequest, followed by a fixed int, as
 * transaction code 2. It reads one binder from the reply and returns it as a SignalGenerator, or
 * null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalGeneratorProxy2 extends AbstractBinderProxy implements Observable {
    public SignalGeneratorProxy2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final SignalGenerator generateSignals(WrappedObject wrapped, SignalRequest request) throws RemoteException {
        SignalGenerator generator;
        Parcel data = obtainData();
        ParcelCodec.write(data, wrapped);
        ParcelCodec.write(data, request);
        // A fixed int is written after both encoded arguments, so it is the last field of the
        // request.
        data.writeInt(254715000);
        Parcel reply = transactAndRead(data, 2);
        IBinder strongBinder = reply.readStrongBinder();
        // A null binder in the reply gives a null result instead of a proxy.
        if (strongBinder == null) {
            generator = null;
        } else {
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            generator = localInterface instanceof SignalGenerator ? (SignalGenerator) localInterface : new SignalGeneratorProxy(strongBinder);
        }
        reply.recycle();
        return generator;
    }
}
