/*
 * Credential data whose constructor accepts a registration response only if it is a non-empty
 * string that parses as a JSON object. Otherwise Logger2.fail is called, and if that returns,
 * throw null raises a NullPointerException.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class PublicKeyRegistrationResponse extends CredentialData {
    public PublicKeyRegistrationResponse(String str, Bundle bundle) {
        super("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle);
        if (str.length() != 0) {
            try {
                new JSONObject(str);
                return;
            } catch (Exception unused) {
            }
        }
        Logger2.fail("registrationResponseJson must not be empty, and must be a valid JSON");
        throw null;
    }
}
