/*
 * Wraps a KeyManager for ciphertexts with an optional identifier prefix. With an empty identifier
 * it decrypts directly. Otherwise the ciphertext must start with the identifier, which is stripped
 * before delegating.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class PrefixedDecryptor implements KeyManager {
    public final KeyManager delegate;
    public final byte[] identifier;

    public PrefixedDecryptor(KeyManager keyManager, byte[] identifier) {
        this.delegate = keyManager;
        int len = identifier.length;
        // Only lengths 0 and 5 pass. Any other length goes to Logger2.fail, and if that returns,
        // throw null raises a NullPointerException, so construction never completes.
        if (len != 0 && len != 5) {
            Logger2.fail("identifier has an invalid length");
            throw null;
        }
        this.identifier = identifier;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] identifier = this.identifier;
        int prefixLen = identifier.length;
        KeyManager delegate = this.delegate;
        if (prefixLen == 0) {
            return delegate.decrypt(ciphertext, associatedData);
        }
        if (Bytes.startsWith(identifier, ciphertext)) {
            // Skipping 5 bytes drops exactly the identifier, since 5 is the only non-empty length
            // allowed. For example, a 21-byte input leaves 16 bytes for the delegate.
            return delegate.decrypt(Arrays.copyOfRange(ciphertext, 5, ciphertext.length), associatedData);
        }
        AndroidCompatUtils.throwSecurityException("wrong prefix");
        // Reached only if throwSecurityException returns without throwing.
        return null;
    }
}
