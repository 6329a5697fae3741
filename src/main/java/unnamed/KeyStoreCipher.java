/*
 * Encrypts and decrypts strings with AES-GCM under an Android Keystore key, storing Base64 of the
 * IV followed by ciphertext and tag. Both directions obtain the key through getOrCreateKey. An
 * instance built with enabled false passes strings through unchanged.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.Charsets;

public final class KeyStoreCipher {
    public final boolean enabled;

    public KeyStoreCipher(boolean enabled) {
        this.enabled = enabled;
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        keyStore.load(null);
        // An existing secret key under the alias is reused; a missing entry or one of another type
        // falls through to generation.
        KeyStore.Entry entry = keyStore.getEntry("Iterate_Encryption_Key", null);
        KeyStore.SecretKeyEntry secretKeyEntry;
        if (entry instanceof KeyStore.SecretKeyEntry) {
            secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
        } else {
            secretKeyEntry = null;
        }
        if (secretKeyEntry != null) {
            secretKey = secretKeyEntry.getSecretKey();
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt; the generated 256-bit AES key is limited to GCM
        // without padding and stored under the same alias.
        keyGenerator.init(new KeyGenParameterSpec.Builder("Iterate_Encryption_Key", 3).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return keyGenerator.generateKey();
    }

    public final String decrypt(String encryptedData) {
        if (!this.enabled || encryptedData == null) {
            return encryptedData;
        }
        try {
            byte[] bytes = Base64.decode(encryptedData, 2);
            // The first 12 bytes are read as the IV and the rest as ciphertext with a 128-bit tag;
            // flag 2 is NO_WRAP, matching encrypt.
            byte[] iv = ArrayUtils.copyOfRange(bytes, 0, 12);
            byte[] encrypted = ArrayUtils.copyOfRange(bytes, 12, bytes.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, iv));
            return new String(Objects.requireNonNull(cipher.doFinal(encrypted)), Charsets.UTF_8);
        } catch (Exception unused) {
            // Any failure, such as bad Base64, a different key or a failed tag check, yields null
            // instead of an exception.
            return null;
        }
    }

    public final String encrypt(String str) {
        try {
            if (!this.enabled || str == null) {
                return str;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is supplied, so the cipher chooses one, which is read back through getIV and
            // stored in front.
            cipher.init(1, getOrCreateKey());
            byte[] iv = cipher.getIV();
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            byte[] src = cipher.doFinal(bytes);
            // Example: 5 UTF-8 bytes give 21 bytes of ciphertext with tag, 33 bytes with a 12-byte
            // IV, and 44 Base64 characters.
            byte[] bArr = new byte[iv.length + src.length];
            System.arraycopy(iv, 0, bArr, 0, iv.length);
            System.arraycopy(src, 0, bArr, iv.length, src.length);
            return Base64.encodeToString(bArr, 2);
        } catch (Throwable thrown) {
            // Checked exceptions escape unchecked through rethrow, whose generic throws clause
            // lets encrypt declare none.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
