/*
 * Exception that passes the fixed type androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR to
 * CredentialDomError.
 */
package unnamed;

public final class WrongDocumentErrorException extends CredentialDomError {
    public WrongDocumentErrorException() {
        super("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR");
    }
}
