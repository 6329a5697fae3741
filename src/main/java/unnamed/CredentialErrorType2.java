/*
 * Credential error typed as security error for kind 1, otherwise as encoding error.
 */
package unnamed;

public final class CredentialErrorType2 extends CredentialErrorBase {
    public CredentialErrorType2(int kind) {
        super(kind == 1 ? "androidx.credentials.TYPE_SECURITY_ERROR" : "androidx.credentials.TYPE_ENCODING_ERROR");
    }
}
