/*
 * Turns a string into a decrypted object and reports failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SecretDecryptor {
    Object decrypt(String value) throws GeneralSecurityException;
}
