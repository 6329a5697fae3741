/*
 * Tags a credential-creation response Bundle with the Android password credential type.
 */
package unnamed;

import android.os.Bundle;

public final class PasswordCredentialBundle extends CreateCredentialResponse2 {
    public PasswordCredentialBundle(Bundle data) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
    }
}
