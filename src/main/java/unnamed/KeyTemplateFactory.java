/*
 * Creates new keys for two parameter kinds, chosen by the kind field: 0 for legacy proto templates
 * and any other value for RSA. AES_FACTORY has kind 0 and RSA_FACTORY kind 1. The legacy path gets
 * a key manager from KeyManagerRegistry and wraps the key data it produces in a LegacyProtoKey.
 * The RSA path generates a fresh key pair and copies its modulus and private CRT components into a
 * private key built over a matching public key record.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

public final class KeyTemplateFactory implements PrimitiveFactory {
    public static final KeyTemplateFactory AES_FACTORY = new KeyTemplateFactory(0);
    public static final KeyTemplateFactory RSA_FACTORY = new KeyTemplateFactory(1);
    public final int kind;

    public KeyTemplateFactory(int i) {
        this.kind = i;
    }

    @Override
    public final AbstractDecoder createKey(Reader reader, Integer num) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                LegacyKeyParameters legacyParameters = (LegacyKeyParameters) reader;
                // read only for its class initialisation
                LegacyKeyGuard guard = LegacyKeyGuard.INSTANCE;
                com.google.android.gms.internal.ads.mc keyTemplate = legacyParameters.template.proto;
                KeyManagerRegistry registry = KeyManagerRegistry.INSTANCE;
                LegacyKeyManager keyManager = registry.getKeyManager(keyTemplate.D());
                // Creation proceeds only if newKeyAllowed maps the template's D() value to true.
                // The Boolean is unboxed, so that map needs an entry for the value. Otherwise
                // SecurityErrors.raise is called.
                if (((Boolean) registry.newKeyAllowed.get(keyTemplate.D())).booleanValue()) {
                    com.google.android.gms.internal.ads.lc keyData = keyManager.newKeyData(keyTemplate.E());
                    return new LegacyProtoKey(KeyParams.create(keyData.D(), keyData.E(), keyData.F(), keyTemplate.F(), num));
                }
                SecurityErrors.raise("Creating new keys is not allowed.");
                return null;
            default:
                RsaKeyParameters rsaParameters = (RsaKeyParameters) reader;
                // read only for its class initialisation
                RegistryEntry registryEntry = RsaKeyDefaults.DEFAULT_ENTRY;
                KeyPairGenerator generator = (KeyPairGenerator) ConcurrencyStrategy.sharded.delegate.getInstance("RSA");
                // new BigInteger(1, ...) reads the exponent bytes as an unsigned big-endian
                // magnitude, so a leading byte of 0x80 or above still gives a positive exponent.
                generator.initialize(new RSAKeyGenParameterSpec(rsaParameters.modulusSizeBits, new BigInteger(1, rsaParameters.publicExponent.toByteArray())));
                KeyPair keyPair = generator.generateKeyPair();
                RSAKey publicKey = (RSAPublicKey) keyPair.getPublic();
                RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) keyPair.getPrivate();
                PublicKeyBuilder publicKeyBuilder = new PublicKeyBuilder();
                publicKeyBuilder.parameters = rsaParameters;
                publicKeyBuilder.modulus = publicKey.getModulus();
                publicKeyBuilder.idRequirement = num;
                ConnectionRecord publicKeyRecord = publicKeyBuilder.build();
                PrivateKeyBuilder privateKeyBuilder = new PrivateKeyBuilder();
                // The private key embeds the public record built above, which carries the same
                // parameters, modulus and num.
                privateKeyBuilder.publicKey = publicKeyRecord;
                privateKeyBuilder.primeP = new BigIntegerHolder(10, privateKey.getPrimeP());
                privateKeyBuilder.primeQ = new BigIntegerHolder(10, privateKey.getPrimeQ());
                privateKeyBuilder.privateExponent = new BigIntegerHolder(10, privateKey.getPrivateExponent());
                privateKeyBuilder.primeExponentP = new BigIntegerHolder(10, privateKey.getPrimeExponentP());
                privateKeyBuilder.primeExponentQ = new BigIntegerHolder(10, privateKey.getPrimeExponentQ());
                privateKeyBuilder.crtCoefficient = new BigIntegerHolder(10, privateKey.getCrtCoefficient());
                return privateKeyBuilder.build();
        }
    }
}
