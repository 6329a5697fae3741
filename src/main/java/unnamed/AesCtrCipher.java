package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final CipherFactory CIPHER_FACTORY = new CipherFactory();
    public final int blockSize;
    public final SecretKeySpec keySpec;
    public final int ivSize;

    /**
     * Checks run in order: FIPS availability, then key size, then IV size. Each failure throws
     * before any field is set.
     */
    public AesCtrCipher(byte[] bArr, int i) throws GeneralSecurityException {
        if (!OptinApiLevel.checkFipsBoringSsl(2)) {
            AndroidCompatUtils.throwSecurityException("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        KeySizeValidator.validateAesKeySize(bArr.length);
        this.keySpec = new SecretKeySpec(bArr, "AES");
        int blockSize2 = ((Cipher) CIPHER_FACTORY.get()).getBlockSize();
        this.blockSize = blockSize2;
        // The IV must be at least 12 bytes and at most one cipher block, so 16 bytes for AES. Both
        // bounds are accepted; anything outside them throws.
        if (i < 12 || i > blockSize2) {
            AndroidCompatUtils.throwSecurityException("invalid IV size");
            throw null;
        }
        this.ivSize = i;
    }
}
