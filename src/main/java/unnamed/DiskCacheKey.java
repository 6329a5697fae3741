/*
 * Keys write their identity into a MessageDigest and redeclare equals and hashCode; a shared UTF-8
 * charset is provided.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DiskCacheKey
{
    Charset utf8Charset = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
