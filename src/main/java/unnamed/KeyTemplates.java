/*
 * Builds a fixed set of key templates and RSA and DSA parameter objects once, in the static
 * initializer, and publishes them as static fields. Seven KeyTemplate values come from
 * KeyTemplateBuilder instances that differ only in encoding, template type, field definition and
 * format; three RsaKeyParams and two DsaKeyParams come from their own builders with modulus,
 * exponent, algorithm, hash and salt settings. All builds run inside one try block and the fields
 * are assigned only after it, so each field is written exactly once whether or not a build throws.
 * Callers must be ready for any field to be null.
 */
package unnamed;

import java.math.BigInteger;

public abstract class KeyTemplates {
    /**
     * Each of these fields is null when its own build, or any build before it in the static block,
     * threw.
     */
    public static final KeyTemplate aesGcmKeyTemplate;
    public static final KeyTemplate aesGcmRawKeyTemplate;
    public static final KeyTemplate aesCtrHmacKeyTemplate;
    public static final KeyTemplate aesSivKeyTemplate;
    public static final KeyTemplate hmacKeyTemplate;
    public static final KeyTemplate xChaChaKeyTemplate;
    public static final KeyTemplate eciesKeyTemplate;
    public static final RsaKeyParams rsa3072KeyParams;
    public static final RsaKeyParams rsa3072RawKeyParams;
    public static final RsaKeyParams rsa4096KeyParams;
    public static final DsaKeyParams dsaKeyParams;
    public static final DsaKeyParams dsa4096KeyParams;

    static {
        // These locals are the shared settings; values used by only one or two builds, such as
        // TemplateType.medium or ProtoFormat.rawFormat, are read inline where used.
        FieldDefinition defaultDefinition = FieldDefinition.defaultDefinition;
        TemplateType templateType = TemplateType.small;
        KeyEncoding standardEncoding = KeyEncoding.standardEncoding;
        FieldDefinition fieldDefinition = FieldDefinition.alternateDefinition;
        KeyEncoding extendedEncoding = KeyEncoding.extendedEncoding;
        KeyVariant keyVariant = KeyVariant.defaultVariant;
        EcCurve ecCurve = EcCurve.standardCurve;
        SigningAlgorithm signingAlgorithm = SigningAlgorithm.standardAlgorithm;
        ProtoFormat protoFormat = ProtoFormat.standardFormat;
        // Values stay null when building fails part way through
        KeyTemplate aesGcm = null;
        KeyTemplate aesGcmRaw = null;
        KeyTemplate aesCtrHmac = null;
        KeyTemplate aesSiv = null;
        KeyTemplate hmac = null;
        KeyTemplate xChaCha = null;
        KeyTemplate ecies = null;
        RsaKeyParams rsa3072 = null;
        RsaKeyParams rsa3072Raw = null;
        RsaKeyParams rsa4096 = null;
        DsaKeyParams dsa = null;
        DsaKeyParams dsa4096 = null;
        // Builds run in declaration order, so if the fifth build (hmac) throws, aesGcm through
        // aesSiv keep their templates while hmac and every later local, including all RSA and DSA
        // parameters, stay null.
        try {
            // The first three templates share defaultDefinition and protoFormat and step through
            // small, medium and large template types with standard, extended and extended
            // encoding.
            KeyTemplateBuilder keyTemplateBuilder = new KeyTemplateBuilder(15);
            keyTemplateBuilder.keyEncoding = standardEncoding;
            keyTemplateBuilder.templateType = templateType;
            keyTemplateBuilder.definition = defaultDefinition;
            keyTemplateBuilder.format = protoFormat;
            aesGcm = keyTemplateBuilder.build();
            KeyTemplateBuilder keyTemplateBuilder2 = new KeyTemplateBuilder(15);
            keyTemplateBuilder2.keyEncoding = extendedEncoding;
            keyTemplateBuilder2.templateType = TemplateType.medium;
            keyTemplateBuilder2.definition = defaultDefinition;
            keyTemplateBuilder2.format = protoFormat;
            aesGcmRaw = keyTemplateBuilder2.build();
            KeyTemplateBuilder keyTemplateBuilder3 = new KeyTemplateBuilder(15);
            keyTemplateBuilder3.keyEncoding = extendedEncoding;
            keyTemplateBuilder3.templateType = TemplateType.large;
            keyTemplateBuilder3.definition = defaultDefinition;
            keyTemplateBuilder3.format = protoFormat;
            aesCtrHmac = keyTemplateBuilder3.build();
            // Templates four to seven use alternateDefinition; the sixth is the only template
            // built with ProtoFormat.rawFormat.
            KeyTemplateBuilder keyTemplateBuilder4 = new KeyTemplateBuilder(15);
            keyTemplateBuilder4.definition = fieldDefinition;
            keyTemplateBuilder4.templateType = templateType;
            keyTemplateBuilder4.keyEncoding = standardEncoding;
            keyTemplateBuilder4.format = protoFormat;
            aesSiv = keyTemplateBuilder4.build();
            KeyTemplateBuilder keyTemplateBuilder5 = new KeyTemplateBuilder(15);
            keyTemplateBuilder5.definition = fieldDefinition;
            keyTemplateBuilder5.templateType = TemplateType.medium;
            keyTemplateBuilder5.keyEncoding = extendedEncoding;
            keyTemplateBuilder5.format = protoFormat;
            hmac = keyTemplateBuilder5.build();
            KeyTemplateBuilder keyTemplateBuilder6 = new KeyTemplateBuilder(15);
            keyTemplateBuilder6.definition = fieldDefinition;
            keyTemplateBuilder6.templateType = templateType;
            keyTemplateBuilder6.keyEncoding = standardEncoding;
            keyTemplateBuilder6.format = ProtoFormat.rawFormat;
            xChaCha = keyTemplateBuilder6.build();
            KeyTemplateBuilder keyTemplateBuilder7 = new KeyTemplateBuilder(15);
            keyTemplateBuilder7.keyEncoding = extendedEncoding;
            keyTemplateBuilder7.templateType = TemplateType.large;
            keyTemplateBuilder7.definition = fieldDefinition;
            keyTemplateBuilder7.format = protoFormat;
            ecies = keyTemplateBuilder7.build();
            BigInteger bigInteger = RsaKeyParams.publicExponent;
            RsaKeyParamsBuilder rsaKeyParamsBuilder = new RsaKeyParamsBuilder();
            rsaKeyParamsBuilder.signingAlgorithm = signingAlgorithm;
            // Modulus size goes through a setter while other settings are plain field writes; the
            // two 3072 builds differ only in curve, and the 4096 build switches to
            // SigningAlgorithm.strongAlgorithm.
            rsaKeyParamsBuilder.setModulusSize(3072);
            // All three RSA builders share this one exponent value read from
            // RsaKeyParams.publicExponent.
            BigInteger bigInteger2 = RsaKeyParams.publicExponent;
            rsaKeyParamsBuilder.publicExponent = bigInteger2;
            rsaKeyParamsBuilder.ecCurve = ecCurve;
            rsa3072 = rsaKeyParamsBuilder.build();
            RsaKeyParamsBuilder rsaKeyParamsBuilder2 = new RsaKeyParamsBuilder();
            rsaKeyParamsBuilder2.signingAlgorithm = signingAlgorithm;
            rsaKeyParamsBuilder2.setModulusSize(3072);
            rsaKeyParamsBuilder2.publicExponent = bigInteger2;
            rsaKeyParamsBuilder2.ecCurve = EcCurve.rawCurve;
            rsa3072Raw = rsaKeyParamsBuilder2.build();
            RsaKeyParamsBuilder rsaKeyParamsBuilder3 = new RsaKeyParamsBuilder();
            rsaKeyParamsBuilder3.signingAlgorithm = SigningAlgorithm.strongAlgorithm;
            rsaKeyParamsBuilder3.setModulusSize(4096);
            rsaKeyParamsBuilder3.publicExponent = bigInteger2;
            rsaKeyParamsBuilder3.ecCurve = ecCurve;
            rsa4096 = rsaKeyParamsBuilder3.build();
            BigInteger bigInteger3 = DsaKeyParams.publicExponent;
            DsaKeyParamsBuilder dsaKeyParamsBuilder = new DsaKeyParamsBuilder();
            HashAlgorithm hashAlgorithm = HashAlgorithm.standardHash;
            // The same hash goes to both mgf1Hash and hashAlgorithm; the two DSA builds scale
            // together, salt 32 with modulus 3072 and standardHash, salt 64 with modulus 4096 and
            // strongHash.
            dsaKeyParamsBuilder.mgf1Hash = hashAlgorithm;
            dsaKeyParamsBuilder.hashAlgorithm = hashAlgorithm;
            dsaKeyParamsBuilder.setSaltLength(32);
            dsaKeyParamsBuilder.setModulusSize(3072);
            // Both DSA builders share this exponent from DsaKeyParams.publicExponent and the same
            // defaultVariant.
            BigInteger bigInteger4 = DsaKeyParams.publicExponent;
            dsaKeyParamsBuilder.publicExponent = bigInteger4;
            dsaKeyParamsBuilder.variant = keyVariant;
            dsa = dsaKeyParamsBuilder.build();
            DsaKeyParamsBuilder dsaKeyParamsBuilder2 = new DsaKeyParamsBuilder();
            HashAlgorithm hashAlgorithm2 = HashAlgorithm.strongHash;
            dsaKeyParamsBuilder2.mgf1Hash = hashAlgorithm2;
            dsaKeyParamsBuilder2.hashAlgorithm = hashAlgorithm2;
            dsaKeyParamsBuilder2.setSaltLength(64);
            dsaKeyParamsBuilder2.setModulusSize(4096);
            dsaKeyParamsBuilder2.publicExponent = bigInteger4;
            dsaKeyParamsBuilder2.variant = keyVariant;
            dsa4096 = dsaKeyParamsBuilder2.build();
        } catch (Exception e) {
            // The exception goes to ErrorReporter.report and is not rethrown, so class
            // initialization completes and the fields below take whatever the locals hold.
            ErrorReporter.report(e);
        }
        // Assigning the static finals after the try sets each exactly once on every path, as
        // Java's definite-assignment rules for static final fields demand.
        aesGcmKeyTemplate = aesGcm;
        aesGcmRawKeyTemplate = aesGcmRaw;
        aesCtrHmacKeyTemplate = aesCtrHmac;
        aesSivKeyTemplate = aesSiv;
        hmacKeyTemplate = hmac;
        xChaChaKeyTemplate = xChaCha;
        eciesKeyTemplate = ecies;
        rsa3072KeyParams = rsa3072;
        rsa3072RawKeyParams = rsa3072Raw;
        rsa4096KeyParams = rsa4096;
        dsaKeyParams = dsa;
        dsa4096KeyParams = dsa4096;
    }
}
