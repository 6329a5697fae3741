/*
 * Produces a decoder primitive from key parameters or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {

  AbstractDecoder getPrimitive(KeyParams keyParams) throws GeneralSecurityException;
}
