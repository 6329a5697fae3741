/*
 * During class initialization, builds a key manager entry, then calls p8.D(), then creates key
 * type info with the XChaCha20Poly1305 type URL and SYMMETRIC material, and finally stores the
 * default prefix and format specs. These steps run once, in this order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;

public abstract class XChaCha20Poly1305Keys {
    public static final KeyEntry keyManager;
    public static final KeyTypeInfo keyTemplate;
    public static final OutputPrefixSpec outputPrefix;
    public static final KeyFormatSpec keyFormat;

    static {
        keyManager = new KeyEntry(XChaChaKeyType.class, KeyPrimitive.class, EcdsaFormat.KEY_CONSTRUCTOR);
        com.google.android.gms.internal.ads.p8.D();
        keyTemplate = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", KeyPrimitive.class, zzhqb.SYMMETRIC);
        outputPrefix = OutputPrefixSpec.DEFAULT;
        keyFormat = KeyFormatSpec.DEFAULT;
    }

}
