package unnamed;

import com.google.android.gms.common.api.Scope;

/**
 * Sign-in builder; loading the class also creates the profile and email scopes.
 */
public final class SignInScopes {
    public static final SignInBuilder SIGN_IN_BUILDER = new SignInBuilder();

    static {
        // These instances are created when the class loads and are not kept.
        new SignInClientFactory();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
