/*
 * Holds two constants set once in the static initializer: a timeout built from 1500 with
 * DurationUnit.MILLISECONDS, and a fixed list of two allowed domain names.
 */
package unnamed;

import java.util.List;

import kotlin.time.DurationUnit;

public final class DomainPolicy {
    public static final long timeout;

    public static final List<String> allowedDomains;

    static {
        timeout = kotlin.time.c.g(1500, DurationUnit.MILLISECONDS);
        allowedDomains = Collections2.listOf(new String[] { "publisher.example", "pub.example" });
    }

}
