/*
 * A ChaCha20-based AEAD whose per-message cipher is created as a ChaCha20Variant from the key and
 * starting counter the base class supplies.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeysetCipherFactory extends ChaCha20AeadBase {
    public KeysetCipherFactory(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final ChaCha20Base createCipher(byte[] key, int firstCounter) throws InvalidKeyException {
        return new ChaCha20Variant(key, firstCounter);
    }
}
