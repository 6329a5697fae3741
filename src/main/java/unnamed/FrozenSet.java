/*
 * Subclass of ListenerSetBase that only hands the given listener set to the base constructor.
 */
package unnamed;

import java.util.Set;

public final class FrozenSet extends ListenerSetBase {
   public FrozenSet(Set listeners) {
      super(listeners);
   }
}
