/*
 * Binder stub that unpacks incoming sign-in callback transactions and routes each one by its
 * transaction code to an abstract handler.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class GoogleSignInCallbackStub extends TransactionBinder implements SignInStatusCallbacks
{
    public GoogleSignInCallbackStub(final String s) {
        super(s);
    }
    
    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2) throws RemoteException {
        if (n == 101) {
            final GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtil.readParcelable(parcel, GoogleSignInAccount.CREATOR);
            final Status status = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
            ParcelUtil.ensureFullyRead(parcel);
            StringHelper.notImplemented();
            return false;
        }
        // Codes 102 and 103 each carry one Status, which goes to onPrimaryStatus or
        // onSecondaryStatus. Any other code returns false, so the caller treats it as unknown.
        if (n != 102) {
            if (n != 103) {
                return false;
            }
            final Status status2 = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
            // The parcel has to be fully read before the callback runs.
            ParcelUtil.ensureFullyRead(parcel);
            this.onSecondaryStatus(status2);
        }
        else {
            final Status status3 = (Status) ParcelUtil.readParcelable(parcel, Status.CREATOR);
            ParcelUtil.ensureFullyRead(parcel);
            this.onPrimaryStatus(status3);
        }
        // A handled call writes a no-exception header into the reply before returning true.
        parcel2.writeNoException();
        return true;
    }
}
