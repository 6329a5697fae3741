/*
 * Abstract command with a name, a read-only item list and an enabled flag; subclasses implement
 * execute.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class Command {
   public final String name;
   public final List items;
   public final boolean enabled;

   public Command(String name, List items, boolean enabled) {
      this.name = name;
      // Wraps the given list in an unmodifiable view, so writes through items throw; a null list
      // throws NullPointerException.
      this.items = Collections.unmodifiableList(items);
      this.enabled = enabled;
   }

   public abstract Object execute(List args);
}
