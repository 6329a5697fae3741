/*
 * Base for key managers that record a key class and turn a key into a primitive, possibly failing
 * with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase {
    public final Class keyClass;

    public KeyManagerBase(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract Primitive createPrimitive(Reader key) throws GeneralSecurityException;
}
