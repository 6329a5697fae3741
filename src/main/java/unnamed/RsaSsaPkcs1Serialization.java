/*
 * Sets up RSA SSA PKCS1 key serialization in Tink's format: two type URLs, registry entries
 * pairing key and parameter classes or URLs with serializers and parsers, and two two-way lookup
 * tables. One table maps the zzhqy constants to OutputPrefixType, and the other maps the zzhpt
 * constants to HashType, each in both directions. serializePublicKey uses the hash table in
 * reverse to fill the parameters message, then sets the key value and the public exponent as byte
 * strings.
 */
package unnamed;

import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.zzhpt;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

/**
 * RSASSA-PKCS1-v1_5 serialization info + serializer classes.
 */
public abstract class RsaSsaPkcs1Serialization {

    /**
     * The private-key URL is used by two entries below, privateKeyManager and
     * privateKeyRegistration.
     */
    private static final ByteStringData TYPE_URL_PRIVATE = TypeUrlUtil.toBytes(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
    private static final ByteStringData TYPE_URL_PUBLIC = TypeUrlUtil.toBytes(
            "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey");
    /**
     * These entries are created once at class initialization, in declaration order, before the two
     * map pairs are built.
     */
    public static final ParametersEntry parametersParser =
            new ParametersEntry(RsaParameters.class, AeadFormat.SERIALIZER);
    public static final PrivateKeyEntry privateKeyManager =
            new PrivateKeyEntry(TYPE_URL_PRIVATE, AeadFormat.PARSER);
    public static final ParserEntry privateKeyParser =
            new ParserEntry(FontVariationValue.class, EciesFormat.SERIALIZER);
    public static final ManagerEntry publicKeyManager =
            new ManagerEntry(TYPE_URL_PUBLIC, HmacFormat.PARSER);
    public static final ParserEntry publicKeyParser =
            new ParserEntry(RsaPrivateKeyData.class, EcdsaFormat.SERIALIZER);
    public static final ManagerEntry privateKeyRegistration =
            new ManagerEntry(TYPE_URL_PRIVATE, KeyFormat.PARSER);
    /**
     * Both maps in each pair are wrapped as unmodifiable once they are filled.
     */
    public static final MapPair variantMaps = buildMapPairVariant();
    public static final MapPair hashMaps = buildMapPairHash();

    private static MapPair buildMapPairVariant() {
        final HashMap<zzhqy, OutputPrefixType> zzhqyToOutputPrefixType = new HashMap<>();
        final HashMap<OutputPrefixType, zzhqy> outputPrefixTypeTozzhqy = new HashMap<>();
        // Each call writes both directions, so the two maps stay inverses of each other for RAW,
        // TINK, CRUNCHY and LEGACY.
        addEntryVariant(zzhqyToOutputPrefixType, outputPrefixTypeTozzhqy, zzhqy.RAW, OutputPrefixType.RAW);
        addEntryVariant(zzhqyToOutputPrefixType, outputPrefixTypeTozzhqy, zzhqy.TINK, OutputPrefixType.TINK);
        addEntryVariant(zzhqyToOutputPrefixType, outputPrefixTypeTozzhqy, zzhqy.CRUNCHY, OutputPrefixType.CRUNCHY);
        addEntryVariant(zzhqyToOutputPrefixType, outputPrefixTypeTozzhqy, zzhqy.LEGACY, OutputPrefixType.LEGACY);

        return new MapPair(Collections.unmodifiableMap(zzhqyToOutputPrefixType), Collections.unmodifiableMap(outputPrefixTypeTozzhqy));
    }

    private static MapPair buildMapPairHash() {
        HashMap<zzhpt, HashType> zzhptToZzffTodzhpt = new HashMap<>();
        HashMap<HashType, zzhpt> zzffToZzhptTodzhpt = new HashMap<>();
        // Only SHA256, SHA384 and SHA512 are mapped, so any other hash type has no entry in either
        // map.
        addEntryHash(zzhptToZzffTodzhpt, zzffToZzhptTodzhpt, zzhpt.SHA256, HashType.SHA256);
        addEntryHash(zzhptToZzffTodzhpt, zzffToZzhptTodzhpt, zzhpt.SHA384, HashType.SHA384);
        addEntryHash(zzhptToZzffTodzhpt, zzffToZzhptTodzhpt, zzhpt.SHA512, HashType.SHA512);

        return new MapPair(Collections.unmodifiableMap(zzhptToZzffTodzhpt),
                Collections.unmodifiableMap(zzffToZzhptTodzhpt));
    }

    public static h8 serializePublicKey(FontVariationValue key) throws GeneralSecurityException {
        final ProtoBuilder builder = h8.E();
        final RsaParameters params = key.parent;

        // The parameters message receives only the hash type, found by looking up the key's
        // parameters in the reverse hash map.
        final ProtoBuilder paramsBuilder = f8.A();
        paramsBuilder.ensureMutable();
        ((f8) paramsBuilder.message).C((zzhpt) hashMaps.reverseLookup(params.hashType));
        // Every direct write to a builder's message is preceded by ensureMutable, and the pattern
        // repeats for each setter below.
        builder.ensureMutable();
        ((h8) builder.message).H((f8) paramsBuilder.build());

        // key.value is turned into bytes and copied into a byte string over its full length, from
        // offset 0 to n.length.
        final byte[] n = CommonUtils2.toBytes(key.value);
        zzian nCopy = zzian.F(n, 0, n.length);
        builder.ensureMutable();
        ((h8) builder.message).I(nCopy);

        // The exponent is read from the key's parameters, not from the key itself.
        final byte[] e = CommonUtils2.toBytes(key.parent.publicExponent);
        zzian eCopy = zzian.F(e, 0, e.length);
        builder.ensureMutable();
        ((h8) builder.message).J(eCopy);

        // The outer message is built only after the parameters, key value and exponent are all
        // set.
        return (h8) builder.build();
    }

    /**
     * A duplicate key would overwrite one map's pair while leaving a stale entry in the other; the
     * fixed calls above contain no duplicates.
     */
    private static void addEntryVariant(final HashMap<zzhqy, OutputPrefixType> zzhqyToOutputPrefixType, final HashMap<OutputPrefixType, zzhqy> outputPrefixTypeTozzhqy, zzhqy parametersPrefixType, OutputPrefixType keyPrefixType) {
        zzhqyToOutputPrefixType.put(parametersPrefixType, keyPrefixType);
        outputPrefixTypeTozzhqy.put(keyPrefixType, parametersPrefixType);
    }

    private static void addEntryHash(final HashMap<zzhpt, HashType> zzhptTodzhpt, final HashMap<HashType, zzhpt> dzhptTodzhpt, zzhpt zzhptVal, HashType dzhptval) {
        zzhptTodzhpt.put(zzhptVal, dzhptval);
        dzhptTodzhpt.put(dzhptval, zzhptVal);
    }

    /**
     * The bytes from I() are read as a big-endian magnitude. For example, {0xFF} gives 255 rather
     * than -1, and an empty array gives zero.
     */
    public static CallbackAdapter toBigInteger(zzian zzianVal) {
        byte[] zzbyte = zzianVal.I();
        // A signum of 1 makes the value non-negative.
        final BigInteger number = new BigInteger(1 /* non-negative */, zzbyte);
        return new CallbackAdapter(number);
    }
}
