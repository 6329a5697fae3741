/*
 * Holds four serialization objects built at class load from the ChaCha20Poly1305 key type URL and
 * classes, and converts between FailureCallback2 variants and zzhqy output prefix types. Any value
 * without a mapping throws GeneralSecurityException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

import java.security.GeneralSecurityException;

public final class OutputPrefixConverter {

    public static final ParametersSerialization chaCha20KeyTemplate;
    public static final ParametersParsing tinkKeyTemplate;
    public static final KeySerialization aesGcmKeyTemplate;
    public static final KeyParsing aesEaxKeyTemplate;

    static {
        ByteSequence typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        chaCha20KeyTemplate = new ParametersSerialization(ChaCha20Poly1305Params.class, MultiFunctionHelper.KIND_13);
        tinkKeyTemplate = new ParametersParsing(typeUrl, MultiHelper.sizeFourteenInstance);
        aesGcmKeyTemplate = new KeySerialization(ChaCha20Poly1305KeyObject.class, KeySerializerFn.INSTANCE);
        aesEaxKeyTemplate = new KeyParsing(typeUrl, KeyParserFn.INSTANCE);
    }

    /**
     * Variants are compared by identity against the three known ones; any other variant throws
     * with its name in the message, and a null variant fails with NullPointerException when name
     * is read.
     */
    public static zzhqy variantToOutputPrefix(FailureCallback2 variant) throws GeneralSecurityException {
        if (FailureCallback2.TINK == variant) {
            return zzhqy.TINK;
        }
        if (FailureCallback2.CRUNCHY == variant) {
            return zzhqy.CRUNCHY;
        }
        if (FailureCallback2.RAW == variant) {
            return zzhqy.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat((String) variant.name));
    }

    public static FailureCallback2 outputPrefixToVariant(zzhqy outputPrefixType) throws GeneralSecurityException {
        int ordinal = outputPrefixType.ordinal();
        if (ordinal == 1) {
            return FailureCallback2.TINK;
        }
        // Ordinals 2 and 4 both give CRUNCHY, so converting ordinal 4 back yields zzhqy.CRUNCHY.
        if (ordinal == 2 || ordinal == 4) {
            return FailureCallback2.CRUNCHY;
        }
        if (ordinal == 3) {
            return FailureCallback2.RAW;
        }
        int number = outputPrefixType.a();
        // 34 is the length of the message prefix, so the number 7 sizes the builder at 35.
        int capacity = String.valueOf(number).length() + 34;
        String message = StringUtils2.appendIntMessage(number, "Unable to parse OutputPrefixType: ", new StringBuilder(capacity));
        throw new GeneralSecurityException(message);
    }
}
