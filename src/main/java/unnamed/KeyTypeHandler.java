/*
 * Groups several unrelated handlers in one class, with the int kind picking the behaviour of each
 * shared instance. As a consumer, kinds 4 and 5 forward to a listener callback. As a key parser,
 * kind 8 builds an AES-EAX key, and any other kind builds an RSA SSA PKCS1 public key from
 * serialized key data. create builds an envelope-encryption decryptor whatever the kind. Static
 * helpers check whether a named feature is supported, compute a grown capacity and classify UTF-8
 * bytes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzian;
import com.google.android.gms.internal.ads.zzicg;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public class KeyTypeHandler implements ThrowingConsumer, PrimitiveFactory3, PrimitiveFactory2, KeyTypeGroup {
    public static KeyProtoSerializer sInstance;
    public static final KeyTypeHandler NOTIFY_CONSUMER = new KeyTypeHandler(4);
    public static final KeyTypeHandler LIFECYCLE_CONSUMER = new KeyTypeHandler(5);
    public static final KeyTypeHandler NO_OP_CONSUMER = new KeyTypeHandler(7);
    public static final KeyTypeHandler AES_EAX_KEY_PARSER = new KeyTypeHandler(8);
    public static final KeyTypeHandler RSA_SSA_PKCS1_PUBLIC_KEY_PARSER = new KeyTypeHandler(9);
    /**
     * Fixed per instance; the shared constants use 4, 5, 7, 8 and 9, and both accept and parseKey
     * switch on it.
     */
    public final int kind;

    public KeyTypeHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Collects every feature in FeatureSet.features whose name equals str, then returns true if
     * any of them reports isSupported; when several features share the name, all are checked.
     */
    public static boolean isFeatureSupported(String str) {
        FeatureSet.Entry entry = FeatureConstants.firstEntry;
        Collection collectionUnmodifiableSet = Collections.unmodifiableSet(FeatureSet.features);
        HashSet hashSet = new HashSet();
        Iterator it = collectionUnmodifiableSet.iterator();
        while (it.hasNext()) {
            ConditionalFeature feature = (ConditionalFeature) it.next();
            if (feature.getName().equals(str)) {
                hashSet.add(feature);
            }
        }
        if (!hashSet.isEmpty()) {
            Iterator it2 = hashSet.iterator();
            while (it2.hasNext()) {
                if (((ConditionalFeature) it2.next()).isSupported()) {
                    return true;
                }
            }
            return false;
        }
        // Reached only when no feature carries that name: the message goes to
        // TypeDescriptorFactory.raise, and false is returned if that call comes back.
        TypeDescriptorFactory.raise("Unknown feature ".concat(str));
        return false;
    }

    /**
     * Returns a capacity of at least i2, starting from the current capacity i. For example, i 10
     * and i2 12 give 16 (10 + 5 + 1). With i2 40, 16 is too small, so the highest power of two not
     * above 39, which is 32, is doubled to 64.
     */
    public static int expandedCapacity(int i, int i2) {
        // A negative i2 is logged as exceeding Integer.MAX_VALUE elements and yields 0.
        if (i2 < 0) {
            Logger2.error("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        if (i2 <= i) {
            return i;
        }
        int i3 = i + (i >> 1) + 1;
        if (i3 < i2) {
            i3 = Integer.highestOneBit(i2 - 1) << 1;
        }
        // Growth that overflows int wraps negative and is clamped to Integer.MAX_VALUE.
        return i3 < 0 ? Integer.MAX_VALUE : i3;
    }

    // Continuation bytes of UTF-8 are in -128..-65.
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Turns an envelope key into a decryptor. The key URI selects a key manager from
     * KeyManagerRegistry, and the inner parameters are serialized and read back as a key template.
     * Both feed an EnvelopeAead, which is wrapped in a PrefixedDecryptor carrying the key's output
     * prefix bytes.
     */
    @Override
    public Object create(AbstractDecoder lc) throws GeneralSecurityException {
        EnvelopeKey envelopeKey = (EnvelopeKey) lc;
        KeySerializer serializer = EnvelopeProtoSerialization.SERIALIZER;
        EnvelopeParameters parameters = envelopeKey.parameters;
        String str = parameters.keyUri;
        KeyParameters innerParameters = parameters.innerParameters;
        KeyManager keyManager = KeyManagerRegistry.forUri(str).getKeyManager();
        byte[] header = EnvelopeAead.HEADER;
        com.google.android.gms.internal.ads.mc keyTemplate;
        try {
            byte[] bArr = ((ProviderFactory12) KeyRegistry.INSTANCE.serialize(innerParameters)).value.f();
            ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
            int flags = MemoryAccessConstants.DEFAULT_FLAGS;
            keyTemplate = com.google.android.gms.internal.ads.mc.G(bArr, ExtensionRegistry.GENERATED);
        } catch (zzicg e2) {
            // A failure reading the serialized inner parameters surfaces as
            // GeneralSecurityException, with the original exception as its cause.
            throw new GeneralSecurityException(e2);
        }
        EnvelopeAead aead = new EnvelopeAead(keyTemplate, keyManager);
        ByteSequence outputPrefix = envelopeKey.outputPrefix;
        return new PrefixedDecryptor(aead, outputPrefix.toByteArray());
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 4:
                ((Listener) obj).onEvent();
                return;
            case 5:
                ((LifecycleListener) obj).onLifecycleEvent();
                return;
            // Every other kind, including 7 and the parser kinds, only casts the argument to
            // StreamListener and does nothing else, so an argument of another type throws
            // ClassCastException.
            default:
                StreamListener streamListener = (StreamListener) obj;
                return;
        }
    }

    /**
     * Kind 8 accepts only the AES-EAX type URL, and every other kind accepts only the RSA SSA
     * PKCS1 public key URL; any other URL is logged and rejected with GeneralSecurityException.
     */
    @Override
    public AbstractDecoder parseKey(KeyParams keyParams) throws GeneralSecurityException {
        AbstractDecoder result = null;
        switch (this.kind) {
            case 8:
                KeyParser aesEaxParser = AesEaxProtoSerialization.PARSER;
                if (keyParams.id.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        zzian zzianVar = keyParams.keyData;
                        ExtensionRegistry emptyRegistry = ExtensionRegistry.EMPTY;
                        int flags = MemoryAccessConstants.DEFAULT_FLAGS;
                        com.google.android.gms.internal.ads.sb sbVar = com.google.android.gms.internal.ads.sb.G(zzianVar,
                                ExtensionRegistry.GENERATED);
                        // A key with any version other than 0 is rejected before any parameters
                        // are built.
                        if (sbVar.D() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        AesGcmParamsBuilder aesGcmParamsBuilder = new AesGcmParamsBuilder();
                        aesGcmParamsBuilder.setKeySize(sbVar.F().k());
                        aesGcmParamsBuilder.setIvSize(sbVar.E().D());
                        aesGcmParamsBuilder.setTagSize();
                        // The output-prefix variant comes from keyParams, not from the serialized
                        // key data, and idRequirement is copied unchanged.
                        aesGcmParamsBuilder.variant = AesEaxProtoSerialization.toVariant(keyParams.variant);
                        AesEaxParameters parameters = aesGcmParamsBuilder.build();
                        AesEaxKeyBuilder keyBuilder = new AesEaxKeyBuilder();
                        keyBuilder.parameters = parameters;
                        keyBuilder.keyBytes = SecretBytes.copyOf(sbVar.F().O());
                        keyBuilder.idRequirement = keyParams.idRequirement;
                        result = keyBuilder.build();
                    } catch (zzicg unused) {
                        // If AndroidCompatUtils.throwSecurityException returns instead of
                        // throwing, result is still null and null is returned.
                        AndroidCompatUtils.throwSecurityException("Parsing AesEaxcKey failed");
                    }
                } else {
                    Logger2.error("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
                    throw new GeneralSecurityException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
                }
                return result;
            default:
                KeyParser rsaParser = RsaSsaPkcs1ProtoSerialization.PARSER;
                String str2 = keyParams.id;
                if (str2.equals("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey")) {
                    try {
                        zzian zzianVar2 = keyParams.keyData;
                        ExtensionRegistry emptyRegistry2 = ExtensionRegistry.EMPTY;
                        int flags2 = MemoryAccessConstants.DEFAULT_FLAGS;
                        com.google.android.gms.internal.ads.ad adVar = com.google.android.gms.internal.ads.ad.H(zzianVar2,
                                ExtensionRegistry.GENERATED);
                        if (adVar.D() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The modulus bytes are read as an unsigned big-endian number, and its bit
                        // length sets the modulus size; for example, a 2048-bit modulus gives size
                        // 2048.
                        BigInteger bigInteger = new BigInteger(1, adVar.F().O());
                        int iBitLength = bigInteger.bitLength();
                        BigInteger defaultExponent = RsaSsaPkcs1Parameters.DEFAULT_EXPONENT;
                        RsaSsaPkcs1ParametersBuilder parametersBuilder = new RsaSsaPkcs1ParametersBuilder();
                        parametersBuilder.hashType = (HashType) RsaSsaPkcs1ProtoSerialization.HASH_TYPE_CONVERTER.fromProto(adVar.E().D());
                        // The public exponent is likewise read as unsigned, while the hash type
                        // and the variant go through the proto converters.
                        parametersBuilder.publicExponent = new BigInteger(1, adVar.G().O());
                        parametersBuilder.setModulusSize(iBitLength);
                        parametersBuilder.variant = (RsaVariant) RsaSsaPkcs1ProtoSerialization.VARIANT_CONVERTER.fromProto(keyParams.variant);
                        RsaSsaPkcs1Parameters rsaParameters = parametersBuilder.build();
                        RsaPublicKeyBuilder publicKeyBuilder = new RsaPublicKeyBuilder();
                        publicKeyBuilder.parameters = rsaParameters;
                        publicKeyBuilder.modulus = bigInteger;
                        publicKeyBuilder.idRequirement = keyParams.idRequirement;
                        result = publicKeyBuilder.build();
                    } catch (zzicg | IllegalArgumentException unused2) {
                        // IllegalArgumentException is caught alongside zzicg, so one thrown
                        // anywhere in the try block also becomes the parsing-failed error.
                        AndroidCompatUtils.throwSecurityException("Parsing RsaSsaPkcs1PublicKey failed");
                    }
                } else {
                    // The message includes the received type URL, showing which key was passed.
                    Logger2.error("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePublicKey: ".concat(String.valueOf(str2)));
                    throw new GeneralSecurityException("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePublicKey: ".concat(String.valueOf(str2)));
                }
                return result;
        }
    }
}
