/*
 * Creates a primitive from a serialized key, its format and its access, and reports which key and
 * primitive classes it handles; creation may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory4{
    
    Class getKeyClass();
    
    Class getPrimitiveClass();
    
    Object createPrimitive(SerializedKey key, KeyFormat format, KeyAccess access) throws GeneralSecurityException;
}
