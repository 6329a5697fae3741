/*
 * Decodes incoming binder transactions for an interscroller ad callback and routes each one to the
 * InterscrollerAdStubImpl that this object must be at runtime. Codes 1 and 4 store a view or an ad
 * interface in the implementation's view holder and then call notifyReady. Code 2 reports a
 * failure message, and code 3 passes a parcelable error object to onAdSize. Each handled code ends
 * by writing a no-exception reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

/** Stub implementation of a MediationInterscrollerAdService */
public abstract class MediationInterscrollerAdStub extends BinderStub implements MediationInterscrollerAdService {

    public MediationInterscrollerAdStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        InterscrollerAdStubImpl impl;
        // Every handled case casts this to InterscrollerAdStubImpl, so a subclass of any other
        // type fails with ClassCastException on those codes.
        switch (code) {
            case 1:
                VideoControllerHandle wrapper = ParcelReader.readObjectWrapper(data, data);
                impl = (InterscrollerAdStubImpl) this;
                // The wrapped object is unwrapped and cast to View, and it is stored before
                // notifyReady is called.
                View view = (View) ObjectWrapper.unwrap(wrapper);
                impl.viewHolder.view = view;
                ((InterscrollerResponseHandler) impl.responseHolder.responseHandler).notifyReady();
                break;
            case 2:
                String message = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                ((InterscrollerResponseHandler) ((InterscrollerAdStubImpl) this).responseHolder.responseHandler).notifyError(0, message);
                break;
            case 3:
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readParcelable(data,
                        com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((InterscrollerAdStubImpl) this).onAdSize(error);
                break;
            case 4:
                IBinder binder = data.readStrongBinder();
                MediationInterscrollerAdInterface adInterface;
                // A null binder clears the stored interface; a binder in this process yields its
                // local object, and any other binder is wrapped in a proxy.
                if (binder == null) {
                    adInterface = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
                    if (!(localInterface instanceof MediationInterscrollerAdInterface)) {
                        adInterface = new MediationInterscrollerAdProxy(binder);
                    } else {
                        adInterface = (MediationInterscrollerAdInterface) localInterface;
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                impl = (InterscrollerAdStubImpl) this;
                impl.viewHolder.adInterface = adInterface;
                ((InterscrollerResponseHandler) impl.responseHolder.responseHandler).notifyReady();
                break;
            // Unknown codes return false and leave the reply unwritten.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
