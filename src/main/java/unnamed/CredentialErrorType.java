/*
 * Credential exception whose type string is chosen from an integer code.
 */
package unnamed;

public final class CredentialErrorType extends CredentialException {
    public CredentialErrorType(int i) {
        // Code 1 selects the namespace type, code 2 the not-readable type, and every other value
        // the invalid-character type.
        super(i == 1 ? "androidx.credentials.TYPE_NAMESPACE_ERROR"
                : i == 2 ? "androidx.credentials.TYPE_NOT_READABLE_ERROR"
                : "androidx.credentials.TYPE_INVALID_CHARACTER_ERROR");
    }
}
