/*
 * Sends a sign-in request to a remote service. doExecute wraps this task in a
 * StatusCallbackAdapter, writes that callback binder and the client's GoogleSignInOptions into a
 * parcel, and sends it as transaction 102. A failure is reported as the Status itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class SignInOperation extends SignInTask {
    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(ApiDefinition.Client apiClient) throws RemoteException {
        SignInClient signInClient = (SignInClient) apiClient;
        SignInServiceProxy service = (SignInServiceProxy) signInClient.getService();
        StatusCallbackAdapter callback = new StatusCallbackAdapter(this);
        GoogleSignInOptions options = signInClient.signInOptions;
        Parcel parcel = service.obtainData();
        int flags = ParcelWriter.flags;
        // The callback binder is written first and the options second, and the receiving side must
        // read them in that order.
        parcel.writeStrongBinder(callback);
        ParcelWriter.writeParcelable(parcel, options);
        service.transact(parcel, 102);
    }

    public SignInOperation(DeprecatedLooperBase deprecatedLooper) {
        super(deprecatedLooper);
    }
}
