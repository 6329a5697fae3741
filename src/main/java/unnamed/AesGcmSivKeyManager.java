/*
 * Builds an AES-GCM-SIV cipher from a key template when the platform cipher supports that mode,
 * and otherwise logs a warning and returns null.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager implements KeyManager {
    public static final KeySerializer KEY_FACTORY = new KeySerializer();

    public static AesGcmSivCipher createPrimitive(KeyTemplate keyTemplate)
            throws GeneralSecurityException {
        // Reading the field initializes the cipher class first.
        byte[] sharedBytes = AesGcmSivCipher.SHARED_BYTES;
        if (AesGcmSivCipher.isAvailable(AesGcmSivKeyOperations.getCipher())) {
            // The key bytes come from the template's key data value, and the second argument comes
            // from its params.
            return new AesGcmSivCipher(((SecretKeyBytes) keyTemplate.keyData.value).toBytes(), keyTemplate.params.toBytes());
        } else {
            Logger3.warn("Cipher does not implement AES GCM SIV.");
            return null;
        }
    }
}
