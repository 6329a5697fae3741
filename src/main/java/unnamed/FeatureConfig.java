/*
 * Deprecated contract for string keys, a priority and two flags.
 */
package unnamed;

import java.util.Set;

@Deprecated
public interface FeatureConfig {
    Set<String> getKeys();

    int getPriority();

    @Deprecated
    boolean isEnabled();

    boolean isVisible();
}
