/*
 * Decodes an encoded string, splits off a 16-byte IV, and decrypts the rest with AES in CBC mode
 * with PKCS5 padding under the given key, returning the plaintext. All callers share one lazily
 * created Cipher. getCipher creates it under initLock, and decrypt holds cipherLock across init
 * and doFinal so concurrent calls cannot interleave on that shared instance. Decoded input of 16
 * bytes or fewer, and every listed crypto or argument failure, is rethrown as zzgfv.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgfv;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptor {
    public static Cipher cipher;
    public static final Object cipherLock;
    public static final Object initLock;

    static {
        cipherLock = new Object();
        initLock = new Object();
    }

    public static byte[] decrypt(final String encoded, final byte[] key) throws zzgfv {
        try {
            final byte[] decoded = EncodedStrings.decode(encoded, false);
            final int length = decoded.length;
            // Exactly 16 bytes would give an IV with no ciphertext, so only longer input is
            // decrypted; for example, 48 decoded bytes give a 16-byte IV and 32 bytes of
            // ciphertext.
            if (length > 16) {
                // The first 16 bytes are the IV, the rest is the cipher text.
                final ByteBuffer buffer = ByteBuffer.allocate(length);
                buffer.put(decoded);
                ((Buffer) buffer).flip();
                final byte[] iv = new byte[16];
                final byte[] cipherText = new byte[length - 16];
                buffer.get(iv);
                buffer.get(cipherText);
                final SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
                synchronized (AesDecryptor.cipherLock) {
                    // Mode 2 is Cipher.DECRYPT_MODE. Init and doFinal must stay inside the same
                    // lock, or another thread could re-init the shared cipher between them.
                    getCipher().init(2, secretKeySpec, new IvParameterSpec(iv));
                    return getCipher().doFinal(cipherText);
                }
            }
            throw new zzgfv();
        }
        catch (final NoSuchAlgorithmException | InvalidKeyException | IllegalBlockSizeException | NoSuchPaddingException | BadPaddingException | InvalidAlgorithmParameterException | IllegalArgumentException ex) {
            throw new zzgfv(ex);
        }
    }

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (AesDecryptor.initLock) {
            // Created on first use and then reused, so every later call gets the same instance.
            if (AesDecryptor.cipher == null) {
                AesDecryptor.cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return AesDecryptor.cipher;
        }
    }
}
