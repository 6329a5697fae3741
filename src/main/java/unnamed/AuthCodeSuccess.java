/*
 * Immutable success result that carries one auth code; equality, hash and string form all come
 * from that code alone.
 */
package unnamed;

public final class AuthCodeSuccess extends AuthResult {

    public final String authCode;

    /**
     * A null code is stored as is, but then equals and hashCode throw NullPointerException.
     */
    public AuthCodeSuccess(String str) {
        this.authCode = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthCodeSuccess)) {
            return false;
        }
        AuthCodeSuccess authCodeSuccess = (AuthCodeSuccess) obj;
        return this.authCode.equals(authCodeSuccess.authCode);
    }

    @Override
    public final int hashCode() {
        return this.authCode.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(authCode=" + this.authCode + ")";
    }
}
