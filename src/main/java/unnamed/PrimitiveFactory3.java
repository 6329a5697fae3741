/*
 * Builds an object from key material, reporting failures as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory3 {
  Object create(KeyMaterial keyMaterial) throws GeneralSecurityException;
}
