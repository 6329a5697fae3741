/*
 * Declares one method that builds a FlagSet from a raw Set.
 */
package unnamed;

import java.util.Set;

public interface SetConverter {
    FlagSet createFromSet(Set set);
}
