/*
 * Static holder for KMS AEAD key support, filled once at class load. It holds a parser for
 * KmsAeadKeyProto keys with the default output prefix, a key type under the Tink KmsAeadKey type
 * URL marked REMOTE, and the shared key manager instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;

public final class KmsAeadKeys {
    public static final KeyParser kmsAeadKeyParser;
    public static final KeyType kmsAeadKeyType;
    public static final KeyFactory2 kmsAeadKeyManager;

    static {
        kmsAeadKeyParser = new KeyParser(KmsAeadKeyProto.class, KeyManager.class, OutputPrefix.DEFAULT);
        com.google.android.gms.internal.ads.sc.H();
        kmsAeadKeyType = new KeyType("type.googleapis.com/google.crypto.tink.KmsAeadKey", KeyManager.class, zzhqb.REMOTE);
        kmsAeadKeyManager = KeyFactory2.INSTANCE;
    }
}
