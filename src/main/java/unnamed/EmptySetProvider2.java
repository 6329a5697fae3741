/*
 * Each get() returns the shared immutable empty set after a Checks.notNull pass.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider2
   implements TypedSource2 {
   @Override
   public final Object get() {
      Set set = Collections.emptySet();
      Checks.notNull(set);
      return set;
   }
}
