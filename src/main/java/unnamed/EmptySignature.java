/*
 * A shared, stateless DiskCacheKey reached through INSTANCE, so every use feeds the same empty
 * input to a digest.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DiskCacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final String toString() {
        return "EmptySignature";
    }

    // Contributes nothing to the digest.
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
