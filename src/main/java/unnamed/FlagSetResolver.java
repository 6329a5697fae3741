/*
 * Turns a set of flag strings into a context object; implementations decide how.
 */
package unnamed;

import java.util.Set;

public interface FlagSetResolver {
    DatadogContext resolveFlags(Set<String> set);
}
