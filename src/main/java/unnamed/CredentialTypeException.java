/*
 * Credential error whose type string depends on the code: 1 gives the unknown-error type and any
 * other value gives the in-use-attribute type.
 */
package unnamed;

public final class CredentialTypeException extends TypedCredentialError {
    public CredentialTypeException(int exceptionCode) {
        super(exceptionCode == 1 ? "androidx.credentials.TYPE_UNKNOWN_ERROR" : "androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR");
    }
}
