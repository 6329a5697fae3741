/*
 * Packs several single-method callbacks into one class, where the kind fixed at construction picks
 * the branch in the methods that switch on it. Most callbacks convert between Tink protobuf key
 * material and parameter objects. They read XChaCha20Poly1305 keys, read KMS AEAD or AES-GCM
 * parameters from key templates, and write RSA PKCS#1 signing parameters back into a template.
 * Other callbacks pick a primitive factory or run release, close or stop on an object. A static
 * helper extracts the significand bits of a double.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhpt;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;
import com.google.android.gms.internal.ads.zzicg;

import java.security.GeneralSecurityException;

public final class TinkKeyHandler implements KeyParser, ThrowingConsumer, ObjectFunction, ValueProvider7, PrimitiveFactory3, ParametersParser, PrimitiveFactory2, KeySerializer, Reader {
    public static final int NONE = 0;
    /**
     * Each constant only fixes kind. For example, KMS_AEAD_FORMAT (7) parses KMS AEAD parameters
     * and calls stop in call, while AES_GCM_FORMAT (1) parses AES-GCM parameters and releases
     * objects in call.
     */
    public static final TinkKeyHandler AES_GCM_FORMAT = new TinkKeyHandler(1);
    public static final TinkKeyHandler AES_GCM_KEY = new TinkKeyHandler(2);
    public static final TinkKeyHandler KMS_AEAD_KEY = new TinkKeyHandler(6);
    public static final TinkKeyHandler KMS_AEAD_FORMAT = new TinkKeyHandler(7);
    public static final TinkKeyHandler HANDLER_8 = new TinkKeyHandler(8);
    public static final TinkKeyHandler HANDLER_9 = new TinkKeyHandler(9);
    public static final TinkKeyHandler HANDLER_10 = new TinkKeyHandler(10);
    public static final TinkKeyHandler HANDLER_11 = new TinkKeyHandler(11);
    public static final TinkKeyHandler HANDLER_14 = new TinkKeyHandler(14);

    public final int kind;

    public TinkKeyHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind, so every instance parses keys the same way. The stored key data is decoded as
     * a protobuf, and keys with a nonzero D() are refused, since only version 0 is accepted. The
     * result carries the converted variant, the E() bytes as secret bytes, and the id requirement.
     */
    @Override
    public AbstractDecoder getPrimitive(KeyParams keyParams) throws GeneralSecurityException {
        ProtoTypeUrl typeUrl = ChaChaPolySerializers.TYPE_URL;
        // Any other type URL logs an error and throws GeneralSecurityException.
        if (keyParams.id.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                zzian keyData = keyParams.keyData;
                ExtensionRegistry emptyRegistry = ExtensionRegistry.b;
                int flags = ProtobufFlags.DEFAULT_FLAGS;
                com.google.android.gms.internal.ads.id key = com.google.android.gms.internal.ads.id.F(keyData, ExtensionRegistry.c);
                if (key.D() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                return ChaChaPolyKey.create(ChaChaPolySerializers.toVariant(keyParams.variant), SecretBytesFactory.fromBytes(key.E().O()), keyParams.idRequirement);
            } catch (zzicg iae) {
                AndroidCompatUtils.throwSecurityException("Parsing XChaCha20Poly1305Key failed");
                return null;
            }
        }
        Logger2.error("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        throw new GeneralSecurityException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
    }

    /**
     * Kind 7 reads LegacyKmsAeadParameters, and every other kind reads AES-GCM parameters. A wrong
     * type URL is logged and yields null rather than an exception, while a value that fails to
     * parse throws GeneralSecurityException wrapping the cause.
     */
    @Override
    public TinkParameters parseParameters(ProviderFactory12 parametersFragment) throws GeneralSecurityException {
        AeadParameters parameters = null;
        switch (this.kind) {
            case 7: {
                ProtoTypeUrl typeUrl = KmsAeadSerializers.TYPE_URL;
                com.google.android.gms.internal.ads.mc template = parametersFragment.adapter;
                if (template.D().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    com.google.android.gms.internal.ads.tc format;
                    try {
                        zzian value = template.E();
                        ExtensionRegistry emptyRegistry = ExtensionRegistry.b;
                        int flags = ProtobufFlags.DEFAULT_FLAGS;
                        format = com.google.android.gms.internal.ads.tc.E(value, ExtensionRegistry.c);
                    } catch (zzicg e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                    String keyUri = format.D();
                    ParametersVariant variant = KmsAeadSerializers.toVariant(template.F());
                    parameters = new LegacyKmsAeadParameters(keyUri, variant);
                } else {
                    Logger2.error("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: "
                            .concat(String.valueOf(template.D())));
                }
                return parameters;
            }
            default: {
                ProtoTypeUrl typeUrl = AesGcmSerializers.TYPE_URL;
                com.google.android.gms.internal.ads.mc template = parametersFragment.adapter;
                if (template.D().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    com.google.android.gms.internal.ads.wb format;
                    try {
                        zzian value = template.E();
                        ExtensionRegistry emptyRegistry = ExtensionRegistry.b;
                        int flags = ProtobufFlags.DEFAULT_FLAGS;
                        format = com.google.android.gms.internal.ads.wb.F(value, ExtensionRegistry.c);
                    } catch (zzicg e) {
                        throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
                    }
                    // Parameters are built only when E() is zero. The key size comes from D(), the
                    // IV and tag sizes take the builder defaults, and the variant is mapped from
                    // template.F().
                    if (format.E() == 0) {
                        AesGcmSpecBuilder builder = new AesGcmSpecBuilder();
                        builder.setKeySizeBytes(format.D());
                        builder.useDefaultIvSize();
                        builder.useDefaultTagSize();
                        builder.variant = AesGcmSerializers.toVariant(template.F());
                        parameters = builder.build();
                    } else {
                        AndroidCompatUtils.throwSecurityException("Only version 0 parameters are accepted");
                    }
                } else {
                    Logger2.error("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: "
                            .concat(String.valueOf(template.D())));
                }
                return parameters;
            }
        }
    }

    /**
     * Kind 6 treats the input as a TinkKey for KeyPrimitiveFactory. Every other kind casts it to
     * ConnectionRecord and builds an RSA PKCS#1 verifier, so a mismatched input throws
     * ClassCastException.
     */
    @Override
    public Object parseKeyFormat(AbstractDecoder instance) throws GeneralSecurityException {
        switch (this.kind) {
            case 6:
                return KeyPrimitiveFactory.create((TinkKey) instance);
            default:
                return RsaPkcs1VerifierFactory.createVerifier((ConnectionRecord) instance);
        }
    }

    /**
     * Always supplies a boxed -1, whatever the kind.
     */
    @Override
    public Object get() {
        return Integer.valueOf(-1);
    }

    @Override
    public Object apply(Object object) {
        return ((ValueHolder) object).value();
    }

    /**
     * Returns the fraction field with the implicit leading bit added for normal values. For zero
     * and subnormals, where Math.getExponent gives -1023, the fraction is doubled instead, so 0.0
     * yields 0. The sign bit is masked off, so x and -x give the same result.
     */
    public static long mantissaBits(double value) {
        boolean normal = isNormal(value);
        Assertions.checkArgument("not a normal value", normal);
        int exponent = Math.getExponent(value);
        long bits = Double.doubleToRawLongBits(value);
        long mask = 4503599627370495L;
        // subnormal values carry no implicit leading bit
        return exponent == -1023 ? (bits & mask) * 2L : bits & mask | 4503599627370496L;
    }

    /**
     * Math.getExponent exceeds 1023 only for infinities and NaN, so this returns true for every
     * finite value, zero and subnormals included.
     */
    public static boolean isNormal(double value) {
        return Math.getExponent(value) <= 1023;
    }

    /**
     * Builds a template typed as RsaSsaPkcs1PrivateKey whose value is the serialized format. That
     * format holds nested params with the mapped hash type, the modulus size in bits, and the
     * public exponent encoded by BigIntegerEncoding.toBytes. The output prefix type is mapped from
     * the variant.
     */
    @Override
    public ProviderFactory12 serializeKey(TinkParameters parameters) throws GeneralSecurityException {
        RsaPkcs1Spec spec = (RsaPkcs1Spec) parameters;
        ProtoTypeUrl typeUrl = RsaPkcs1Serializers.TYPE_URL;
        KeyTemplateBuilder templateBuilder = com.google.android.gms.internal.ads.mc.H();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
        ProtoBuilder formatBuilder = com.google.android.gms.internal.ads.xc.H();
        ProtoBuilder paramsBuilder = com.google.android.gms.internal.ads.yc.E();
        zzhpt hashType = (zzhpt) RsaPkcs1Serializers.HASH_TYPES.toProto(spec.hashType);
        paramsBuilder.copyOnWrite();
        ((com.google.android.gms.internal.ads.yc) paramsBuilder.instance).G(hashType);
        com.google.android.gms.internal.ads.yc params = (com.google.android.gms.internal.ads.yc) paramsBuilder.build();
        formatBuilder.copyOnWrite();
        ((com.google.android.gms.internal.ads.xc) formatBuilder.instance).I(params);
        int modulusSizeBits = spec.modulusSizeBits;
        formatBuilder.copyOnWrite();
        ((com.google.android.gms.internal.ads.xc) formatBuilder.instance).J(modulusSizeBits);
        byte[] bArr = BigIntegerEncoding.toBytes(spec.publicExponent);
        zzian empty = zzian.a;
        zzian exponent = zzian.G(bArr, 0, bArr.length);
        formatBuilder.copyOnWrite();
        ((com.google.android.gms.internal.ads.xc) formatBuilder.instance).K(exponent);
        templateBuilder.setValue(((com.google.android.gms.internal.ads.xc) formatBuilder.build()).e());
        templateBuilder.setOutputPrefixType((zzhqy) RsaPkcs1Serializers.OUTPUT_PREFIXES.toProto(spec.variant));
        return ProviderFactory12.create((com.google.android.gms.internal.ads.mc) templateBuilder.build());
    }

    /**
     * Kind 1 releases and kind 2 closes. Kinds 12 and 13 only check the cast to Disposable2, and
     * every other kind, including 6 and 7, calls stop.
     */
    @Override
    public void call(Object object) {
        switch (this.kind) {
            case 1:
                ((Releasable) object).release();
                return;
            case 2:
                ((Closeable2) object).close();
                return;
            case 12: {
                Disposable2 ignored = (Disposable2) object;
                return;
            }
            case 13: {
                Disposable2 ignored = (Disposable2) object;
                return;
            }
            default:
                ((Stoppable) object).stop();
                return;
        }
    }
}
