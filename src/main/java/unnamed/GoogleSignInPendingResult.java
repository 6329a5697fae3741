/*
 * Pending result for a Google Sign-In call; its operation code chooses the binder transaction that
 * execute sends. execute writes a SignInCallbacks binder and the client's GoogleSignInOptions into
 * a parcel, then transacts with code 102 for operation 0 and 103 for any other value. The
 * callbacks are created with the same operation code and hold this result. deliverFailure turns a
 * Status into the result through b.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class GoogleSignInPendingResult extends BasePendingResult {
    public final int operation;

    public GoogleSignInPendingResult(GoogleApiClientImpl apiClient, int i) {
        // The client is checked for null before it reaches the superclass, and the sign-in API
        // constant is checked afterwards.
        super((GoogleApiClientImpl) CommonHelpers.checkNotNullWithMessage(apiClient, "GoogleApiClient must not be null"));
        this.operation = i;
        CommonHelpers.checkNotNullWithMessage(SignInApis.GOOGLE_SIGN_IN, "Api must not be null");
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final ApiResult b(Status status) {
        // Every operation gets the Status itself as the result; operation is read but does not
        // change the outcome.
        int i = this.operation;
        return status;
    }

    public final void deliverFailure(Status status) {
        // checkArgumentWithMessage fails with this message when v() returns true for the status.
        CommonHelpers.checkArgumentWithMessage("Failed result must not be success", !status.v());
        e(b(status));
    }

    public final void execute(AnyApiClient mpVar) throws RemoteException {
        switch (this.operation) {
            case 0:
                SignInClientImpl jxb = (SignInClientImpl) mpVar;
                BinderProxy client = (SignInService) jxb.getService();
                // Written as a strong binder so the remote side receives a live callback object;
                // the variant passed matches operation 0.
                SignInCallbacks unregisterReceiver = new SignInCallbacks(this, 0);
                GoogleSignInOptions startLoginReceiver = jxb.signInOptions;
                Parcel parcel = client.obtainParcel();
                int i = ParcelCodec.flags;
                parcel.writeStrongBinder(unregisterReceiver);
                ParcelCodec.writeParcelable(parcel, startLoginReceiver);
                // Apart from the callback variant, the transaction code is the only difference
                // between the two branches: 102 here, 103 below.
                client.transact(parcel, 102);
                return;
            default:
                SignInClientImpl jxb2 = (SignInClientImpl) mpVar;
                BinderProxy client2 = (SignInService) jxb2.getService();
                SignInCallbacks registerReceivers = new SignInCallbacks(this, 1);
                GoogleSignInOptions onReceive = jxb2.signInOptions;
                Parcel parcel2 = client2.obtainParcel();
                int i2 = ParcelCodec.flags;
                parcel2.writeStrongBinder(registerReceivers);
                ParcelCodec.writeParcelable(parcel2, onReceive);
                client2.transact(parcel2, 103);
                return;
        }
    }
}
