/*
 * Stateless singleton whose createPrimitive requires reader to be a PrimitiveParams and throws
 * ClassCastException otherwise.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyFactory implements PrimitiveFactory {
    public static final PrimitiveKeyFactory INSTANCE = new PrimitiveKeyFactory();

    // Builds a key from the parameters with 32 freshly generated random bytes.
    @Override
    public final AbstractDecoder createPrimitive(Reader reader, Integer num) throws GeneralSecurityException {
        PrimitiveParams primitiveParams = (PrimitiveParams) reader;
        KeyFormatInfo keyFormatInfo = KeyFormats.DEFAULT;
        // num is forwarded unchanged, so a null Integer reaches AesGcmKeys.create as null.
        return AesGcmKeys.create(primitiveParams.key, Bytes.randomBytes(32), num);
    }
}
