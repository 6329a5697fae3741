/*
 * Collects scopes, flags, an account, a server client ID and extensions, and turns them into
 * GoogleSignInOptions. The copy constructor seeds every field from existing options through their
 * static accessors. The setters change the scope set and flags in place. build then adjusts the
 * scope set and passes the fields to the options constructor.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsBuilder {
    public Account account;
    public String hostedDomain;
    public String logSessionId;
    public String serverClientId;
    /**
     * A set, so adding the same scope twice keeps one copy.
     */
    public HashSet scopes = new HashSet();
    public HashMap extensions = new HashMap();
    public boolean idTokenRequested;
    public boolean serverAuthRequested;
    public boolean forceCodeForRefreshToken;

    public SignInOptionsBuilder() {
    }

    public SignInOptionsBuilder(GoogleSignInOptions options) {
        CommonHelpers.checkNotNull(options);
        scopes = new HashSet(GoogleSignInOptions.y(options));
        idTokenRequested = GoogleSignInOptions.C(options);
        serverAuthRequested = GoogleSignInOptions.z(options);
        forceCodeForRefreshToken = GoogleSignInOptions.A(options);
        serverClientId = GoogleSignInOptions.v(options);
        account = GoogleSignInOptions.g(options);
        hostedDomain = GoogleSignInOptions.i(options);
        extensions = GoogleSignInOptions.D(GoogleSignInOptions.x(options));
        logSessionId = GoogleSignInOptions.p(options);
    }

    public final GoogleSignInOptions build() {
        // This is decided before the scope set is changed: with forceCodeForRefreshToken set and
        // either no account or at least one scope, zac is added.
        boolean forceFullService = forceCodeForRefreshToken && (account == null || !scopes.isEmpty());
        // When both zae and zad are present, only zae is kept.
        if (scopes.contains(GoogleSignInOptions.zae) && scopes.contains(GoogleSignInOptions.zad)) {
            scopes.remove(GoogleSignInOptions.zad);
        }
        if (forceFullService) {
            scopes.add(GoogleSignInOptions.zac);
        }
        // build changes this builder's own scope set, so a removed or added scope stays for later
        // builds. The options get the scopes as a list in set iteration order.
        return new GoogleSignInOptions(3, new ArrayList(scopes), account, forceCodeForRefreshToken, idTokenRequested, serverAuthRequested, serverClientId, hostedDomain, extensions, logSessionId);
    }

    public final void requestIdToken() {
        scopes.add(GoogleSignInOptions.zab);
    }

    public final void requestScopes(Scope scope, Scope... scopes) {
        this.scopes.add(scope);
        this.scopes.addAll(Arrays.asList(scopes));
    }

    public final void setServerClientId(String serverClientId) {
        // idTokenRequested is set before the checks, so it stays true even if a check then rejects
        // the ID.
        idTokenRequested = true;
        CommonHelpers.checkNotEmpty(serverClientId);
        // A second call with a different server client ID fails this check with the "two different
        // server client ids provided" message. Repeating the same ID is allowed.
        CommonHelpers.checkArgumentWithMessage("two different server client ids provided", this.serverClientId == null || this.serverClientId.equals(serverClientId));
        this.serverClientId = serverClientId;
        serverAuthRequested = false;
    }

    public final void setAccountName(String accountName) {
        CommonHelpers.checkNotEmpty(accountName);
        // The account is created with the "com.google" account type.
        account = new Account(accountName, "com.google");
    }
}
