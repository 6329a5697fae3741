/*
 * Gives each thread its own SecureRandom. It first tries SHA1PRNG from DelegatingTask2's provider,
 * then SHA1PRNG from a Conscrypt provider created by reflection, then the platform default.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Random;

public final class ThreadLocalSecureRandom extends ThreadLocal {
    @Override
    public final Object initialValue() {
        Random secureRandom;
        Provider securityProvider = DelegatingTask2.getSecurityProvider();
        if (securityProvider != null) {
            try {
                secureRandom = SecureRandom.getInstance("SHA1PRNG", securityProvider);
                // Drawing one value right away forces seeding now, on the creating thread, instead
                // of on first use.
                secureRandom.nextLong();
                return secureRandom;
            } catch (GeneralSecurityException unused) {
            }
        }
        // Falls back to a Conscrypt provider when it is available.
        Provider provider = null;
        try {
            provider = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
        } catch (Throwable unused) {
        }
        if (provider != null) {
            try {
                secureRandom = SecureRandom.getInstance("SHA1PRNG", provider);
                secureRandom.nextLong();
                return secureRandom;
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when neither provider exists or neither one supports SHA1PRNG.
        secureRandom = new SecureRandom();
        secureRandom.nextLong();
        return secureRandom;
    }
}
