/*
 * Multi-purpose helper whose int kind picks the behaviour. call dispatches a listener callback,
 * serializeParameters turns key parameters into a serialized key-data record, and onResult runs a
 * deferred action. Kinds 1 to 4 exist as shared constants and the zf-based constructor fixes kind
 * 6. Only kind 1 in call and kind 2 in serializeParameters take their own branch; every other kind
 * falls to the default branches. The static helpers fetch the AES-GCM-SIV cipher, compare objects
 * with null handling and test UTF-8 bytes, and share no state with the instances.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesGcmSivKeyOperations implements ThrowingConsumer, ParametersSerializer, ResultCallback7, KeyTypeGroup {

    public static final AesGcmSivKeyOperations TYPE_1 = new AesGcmSivKeyOperations(1);
    public static final AesGcmSivKeyOperations TYPE_2 = new AesGcmSivKeyOperations(2);
    public static final AesGcmSivKeyOperations TYPE_3 = new AesGcmSivKeyOperations(3);
    public static final AesGcmSivKeyOperations TYPE_4 = new AesGcmSivKeyOperations(4);

    /**
     * Selects the branch in call and serializeParameters; it is set once, in a constructor.
     */
    public final int kind;

    public AesGcmSivKeyOperations(int kind) {
        this.kind = kind;
    }

    /**
     * Instances made this way have kind 6, which takes the default branch in both call and
     * serializeParameters.
     */
    public AesGcmSivKeyOperations(com.google.android.gms.internal.ads.zf source) {
        this.kind = 6;
    }

    /**
     * Gets the cipher from AesGcmSivKeyManager.KEY_FACTORY. A null result and an
     * IllegalStateException from the factory both become GeneralSecurityException, so callers
     * handle one checked exception type.
     */
    public static Cipher getCipher() throws GeneralSecurityException {
        try {
            Cipher cipher2 = (Cipher)AesGcmSivKeyManager.KEY_FACTORY.get();
            if (cipher2 != null) {
                return cipher2;
            }
            throw new GeneralSecurityException("AES GCM SIV cipher is invalid.");
        } catch (IllegalStateException ex) {
            throw new GeneralSecurityException(
                    "AES GCM SIV cipher is not available or is invalid.", ex);
        }
    }

    /**
     * True for the same reference, including when both are null. A null first argument with a
     * non-null second gives false; otherwise first.equals(second) decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, which as signed bytes are -128 to -65, so this is
     * true for every byte that is not a continuation byte. 'A' (65) and 0xC3 (-61) pass; 0x80
     * (-128) and 0xBF (-65) do not.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    /**
     * Casts the response to DeferredAction and runs it, so a response of any other type throws
     * ClassCastException.
     */
    @Override
    public void onResult(Object response, ResultContext callback) {
        ((DeferredAction)response).execute();
    }

    @Override
    public void call(Object listener) {
        // Kind 1 forwards to a LifecycleListener. All other kinds only cast the listener to
        // StreamListener, which throws ClassCastException if it is not one, and then return.
        switch (kind) {
            case 1:
                ((LifecycleListener) listener).onLifecycleEvent();
                break;
            case 7:
            default:
                StreamListener streamListener = (StreamListener) listener;
                break;
            }
    }

    @Override
    public ProviderFactory12 serializeParameters(Reader parameters) throws GeneralSecurityException {
        switch (kind) {
            // Kind 2 builds KMS AEAD key data from three parts: the type URL, a nested message
            // holding only the key URI, and an output prefix mapped from the variant.
            case 2: {
                LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) parameters;
                SerializationTypeUrl p2 = LegacyKmsAeadSerialization.TYPE_URL;

                KeyDataBuilder builder = com.google.android.gms.internal.ads.mc.H();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");

                AdViewBase2 builder2 = com.google.android.gms.internal.ads.tc.F();
                String keyUri = legacyKmsAeadParameters.keyUri;
                builder2.copyOnWrite();
                ((com.google.android.gms.internal.ads.tc) builder2.instance).H(keyUri);

                builder.setValue(((com.google.android.gms.internal.ads.tc) builder2.build()).e());
                zzhqy ouput_prefix;
                KmsAeadVariant k = legacyKmsAeadParameters.variant;
                // Only the TINK and RAW variants can be serialized; any other variant aborts with
                // a GeneralSecurityException that names it.
                if (KmsAeadVariant.TINK == k) {
                    ouput_prefix = zzhqy.TINK;
                }
                else if (KmsAeadVariant.RAW == k) {
                    ouput_prefix = zzhqy.RAW;
                }
                else {
                    throw new GeneralSecurityException("Unable to serialize variant: ".concat((String) k.name));
                }
                builder.setOutputPrefixType(ouput_prefix);

                return ProviderFactory12.create((com.google.android.gms.internal.ads.mc) builder.build());
            }

            // Every kind other than 2 treats the parameters as AesGcmParameters. It stores only
            // the key size in the nested message and takes the output prefix from
            // AesGcmSerialization.toOutputPrefix.
            default: {
                AesGcmParameters aesGcmParameters = (AesGcmParameters) parameters;
                SerializationTypeUrl p = AesGcmSerialization.TYPE_URL;

                KeyDataBuilder builder = com.google.android.gms.internal.ads.mc.H();
                builder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");

                AdViewBase2 builder2 = com.google.android.gms.internal.ads.wb.G();
                int keySize = aesGcmParameters.keySize;
                builder2.copyOnWrite();
                ((com.google.android.gms.internal.ads.wb) builder2.instance).H(keySize);

                builder.setValue(((com.google.android.gms.internal.ads.wb) builder2.build()).e());
                builder.setOutputPrefixType(AesGcmSerialization.toOutputPrefix(aesGcmParameters.variant));

                return ProviderFactory12.create((com.google.android.gms.internal.ads.mc) builder.build());
            }
        }
    }
}
