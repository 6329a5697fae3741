/*
 * Binder interface to a remote identity credential service, with get and create calls that each
 * take a callback, a request and API metadata. The nested Proxy2 writes each call into a parcel:
 * the interface token, the callback binder, then the request and the metadata, each preceded by a
 * 1 marking it present. It then hands the parcel to send with the call's code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

/**
 * The remote side reads the parcel fields in a fixed order, so the order the proxy writes them in
 * must stay the same.
 */
public interface IdentityCredentialService extends IInterface {
    void createCredential(CreateCredentialCallback createCredentialCallback, CreateCredentialRequest createCredentialRequest, ApiMetadata apiMetadata) throws RemoteException;

    void getCredential(GetCredentialCallback getCredentialCallback, GetCredentialRequest getCredentialRequest, ApiMetadata apiMetadata) throws RemoteException;

    public static abstract class Stub extends BaseStub implements IdentityCredentialService {
        public static final int DEFAULT_FLAGS = 0;

        public static final class Proxy2 extends BaseProxy implements IdentityCredentialService {
            public Proxy2(IBinder iBinder) {
                super(iBinder);
            }

            @Override // unnamed.IdentityCredentialService
            public final void getCredential(GetCredentialCallback getCredentialCallback, GetCredentialRequest getCredentialRequest, ApiMetadata apiMetadata) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int i = CredentialParcelSupport.marker;
                parcelObtain.writeStrongBinder(getCredentialCallback);
                parcelObtain.writeInt(1);
                // getCredentialRequest and apiMetadata are used directly, so passing null throws
                // NullPointerException.
                getCredentialRequest.writeToParcel(parcelObtain, 0);
                parcelObtain.writeInt(1);
                apiMetadata.writeToParcel(parcelObtain, 0);
                // Code 1 selects getCredential in the remote interface.
                send(parcelObtain, 1);
            }

            @Override // unnamed.IdentityCredentialService
            public final void createCredential(CreateCredentialCallback createCredentialCallback, CreateCredentialRequest createCredentialRequest, ApiMetadata apiMetadata) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                int i = CredentialParcelSupport.marker;
                parcelObtain.writeStrongBinder(createCredentialCallback);
                parcelObtain.writeInt(1);
                createCredentialRequest.writeToParcel(parcelObtain, 0);
                parcelObtain.writeInt(1);
                apiMetadata.writeToParcel(parcelObtain, 0);
                // Code 6 selects createCredential; the layout is otherwise the same as
                // getCredential.
                send(parcelObtain, 6);
            }
        }
    }
}
