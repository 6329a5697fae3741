/*
 * Builds the Google sign-in intent and clears stored sign-in state. The intent is explicit: it
 * targets SignInHubActivity inside the caller's own package and carries the options wrapped in a
 * SignInConfiguration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;

public final class SignInIntents {
    public static final BooleanFlagDelegate logger = new BooleanFlagDelegate("GoogleSignInCommon");

    public static Intent getSignInIntent2(Context context, GoogleSignInOptions googleSignInOptions) {

        Object[] objArr = new Object[0];

        logger.logDebug("getSignInIntent()", objArr);
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), googleSignInOptions);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        // The configuration goes into a Bundle under the key "config", and that Bundle is stored
        // under the same key as an intent extra.
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);

        return intent;
    }

    public static void clearSignInState(Context context) {
        SignInStorage.getInstance(context).clear();
        Set set = DeprecatedLooperBase.liveInstances;
        synchronized (set) {
        }
        // Only the first live instance is examined: a non-empty set leads to
        // StringHelper.unsupported, and only an empty set reaches SignOutHelper.onSignedOut.
        Iterator it = set.iterator();
        if (it.hasNext()) {
            ((DeprecatedLooperBase) it.next()).getClass();
            StringHelper.unsupported();
        } else {
            SignOutHelper.onSignedOut();
        }
    }
}
