/*
 * Maps a returned credential to an AuthResult. A password login yields its id and password. A
 * typed bundle of the Google ID token type yields only the token's idToken. Any other credential
 * class or bundle type yields an Error naming the type.
 */
package unnamed;

public final class CredentialMapperKt {
    public static final AuthResult toCredentialResult(Credential credentials) {
        String type = credentials.type;
        if (!(credentials instanceof TypedBundle)) {
            if (!(credentials instanceof PasswordLogin)) {
                return new AuthResult.Error(Strings2.concat("Invalid credentials returned ", type));
            }
            PasswordLogin login = (PasswordLogin) credentials;
            return new AuthResult.SuccessCredentials(login.id, login.password);
        }
        if (!"com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(type)) {
            return new AuthResult.Error(Strings2.concat("Invalid google id credentials returned ", type));
        }
        GoogleIdToken token = ((GoogleIdToken.Factory) null).createFrom(credentials.data);
        return new AuthResult.SuccessAccountOnly(token.idToken);
    }
}
