/*
 * Credential option requesting a Google ID token. It passes the token credential type to
 * CredentialEntry, together with two bundles from the same serverClientId builder, and rejects an
 * empty client id.
 */
package unnamed;

import kotlin.collections.EmptySet;

public final class GoogleIdOption extends CredentialEntry {
    public final boolean requireVerified;
    public final String serverClientId;

    public GoogleIdOption(String serverClientId) {
        super("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", SharedHelpers2.buildGoogleIdRequestBundle(serverClientId), SharedHelpers2.buildGoogleIdRequestBundle(serverClientId), true, EmptySet.INSTANCE, 2000);
        // A null id throws NullPointerException here, after the bundles have already been built
        // from it in super.
        serverClientId.getClass();
        this.serverClientId = serverClientId;
        this.requireVerified = true;
        if (serverClientId.length() <= 0) {
            BundleArgs.fail("serverClientId should not be empty");
            throw null;
        }
    }
}
