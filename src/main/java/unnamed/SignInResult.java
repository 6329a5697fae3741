/*
 * Pairs a Google sign-in account with the Status of the attempt, exposing the status through
 * StatusResult while the account is read as a field.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInResult implements StatusResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount googleSignInAccount, Status status) {
        this.account = googleSignInAccount;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
