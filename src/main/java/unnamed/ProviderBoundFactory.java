/*
 * Creates an object for a named algorithm using the given security Provider.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderBoundFactory {
    Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}
