/*
 * Base factory that keeps the primitive class it produces and builds a KeyPrimitive from decoded
 * key data, throwing GeneralSecurityException on failure.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory {
    public final Class primitiveClass;

    public KeyPrimitiveFactory(Class cls) {
        this.primitiveClass = cls;
    }

    public abstract KeyPrimitive createPrimitive(AbstractDecoder keyData) throws GeneralSecurityException;
}
