/*
 * Shared no-op transformation: transform returns the same resource for any size bounds, and
 * updateDiskCacheKey adds nothing to the digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override
    public final CachedResource transform(Context context, CachedResource resource, int min, int max) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
