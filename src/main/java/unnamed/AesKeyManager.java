/*
 * Creates fresh keys for one of two key kinds, chosen by the variant fixed at construction.
 * Variant 0 builds an AES-HMAC key from random bytes, and any other variant hands the work to
 * SecondaryKeyFactory. The two shared instances use variants 0 and 1.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesKeyManager implements PrimitiveFactory {

    public static final AesKeyManager AES_KEY_TEMPLATES;
    public static final AesKeyManager RAW_KEY_TEMPLATES;
    public final int variant;
    static {
        AES_KEY_TEMPLATES = new AesKeyManager(0);
        RAW_KEY_TEMPLATES = new AesKeyManager(1);
    }

    public AesKeyManager(int variant) {
        this.variant = variant;
    }

    @Override  // unnamed.PrimitiveFactory
    public final AbstractDecoder createKey(KeyParameters keyFormat, Integer idRequirement) throws GeneralSecurityException {
        AesHmacParameters parameters;
        SecondaryKeyParameters secondaryParameters;
        switch(this.variant) {
            case 0: {
                // keyFormat must match the variant's parameter class, or the cast throws
                // ClassCastException.
                parameters = (AesHmacParameters)keyFormat;
                ParametersParser parser = AesHmacSerialization.PARAMETERS_PARSER;
                int a = parameters.aesKeySizeBytes;
                // Sizes other than 16 or 32 bytes, such as 24, go to the error helper; null comes
                // back only if that helper returns.
                if(a != 16 && a != 32) {
                    AndroidCompatUtils.throwSecurityException("AES key size must be 16 or 32 bytes");
                    return null;
                }
                AesHmacKeyBuilder builder = new AesHmacKeyBuilder();
                builder.parameters = parameters;
                builder.idRequirement = idRequirement;
                // Both key parts come from SecretBytesUtil.randomBytes, sized by the parameters,
                // and idRequirement is passed to the builder unchanged.
                builder.aesKeyBytes = SecretBytesUtil.randomBytes(a);
                builder.hmacKeyBytes = SecretBytesUtil.randomBytes(parameters.hmacKeySizeBytes);
                return builder.build();
            }
            default: {
                secondaryParameters = (SecondaryKeyParameters)keyFormat;
                KeyParser keyParser = SecondarySerialization.KEY_PARSER;
                return SecondaryKeyFactory.createKey(secondaryParameters, idRequirement);
            }
        }
    }
}
