/*
 * Stateless singleton factory that casts incoming parameters to LegacyKmsAeadParameters and
 * delegates key creation to KmsAeadKeyBuilder.create with the given Integer.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactory2 implements PrimitiveFactory {
    public static final KeyFactory2 INSTANCE = new KeyFactory2();

    @Override // unnamed.PrimitiveFactory
    public final AbstractDecoder createKey(Reader reader, Integer num) throws GeneralSecurityException {
        // A reader of any other type fails here with ClassCastException.
        LegacyKmsAeadParameters legacyKmsAeadParameters = (LegacyKmsAeadParameters) reader;
        KeyParser keyParser = KmsAeadKeys.kmsAeadKeyParser;
        return KmsAeadKeyBuilder.create(legacyKmsAeadParameters, num);
    }
}
