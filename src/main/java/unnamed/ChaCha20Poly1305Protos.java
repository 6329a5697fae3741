/*
 * Converts between Variant values and zzhqy output prefix types, and builds the parameter, key and
 * key-manager objects for the ChaCha20Poly1305 key type URL when the class loads. serializeVariant
 * and parseVariant map TINK, CRUNCHY and RAW in both directions and throw GeneralSecurityException
 * for anything else.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

import java.security.GeneralSecurityException;

public abstract class ChaCha20Poly1305Protos {
    public static final ParametersFamily chaCha20Family;
    public static final KeyManager chaCha20Manager;
    public static final KeyFamily chaCha20KeyFamily;
    public static final KeyManagerWithFormat chaCha20KeyManager;

    /**
     * Checks TINK, then CRUNCHY, then RAW, by identity; any other Variant throws with its name in
     * the message.
     */
    public static zzhqy serializeVariant(Variant variant) throws GeneralSecurityException {
        if (Variant.TINK != variant) {
            if (Variant.CRUNCHY != variant) {
                if (Variant.RAW != variant) {
                    throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
                }
                return zzhqy.RAW;
            }
            return zzhqy.CRUNCHY;
        }
        return zzhqy.TINK;
    }

    /**
     * The mapping depends on the ordinal, so reordering the zzhqy constants changes which values
     * parse and to what.
     */
    public static Variant parseVariant(zzhqy outputPrefixType) throws GeneralSecurityException {
        // Ordinals 2 and 4 both map to CRUNCHY; anything else not listed is rejected.
        switch (outputPrefixType.ordinal()) {
            case 1:
                return Variant.TINK;
            case 2:
            case 4:
                return Variant.CRUNCHY;
            case 3:
                return Variant.RAW;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputPrefixType.a())));
        }
    }

    static {
        // One type URL byte sequence is shared by both key managers built below, so both refer to
        // the same key type.
        ByteSequence typeUrl = Bytes.fromTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        chaCha20Family = new ParametersFamily(ChaCha20Poly1305Parameters.class, EcdsaFormat.INSTANCE);
        chaCha20Manager = new KeyManager(typeUrl, AeadFormat.INSTANCE);
        chaCha20KeyFamily = new KeyFamily(AeadKeyType.class, EciesFormat.INSTANCE);
        chaCha20KeyManager = new KeyManagerWithFormat(typeUrl, HmacFormat.INSTANCE);
    }
}
