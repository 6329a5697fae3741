/*
 * Two shared SelectorGroup constants built from KeyValues; class loading throws
 * NullPointerException if either source value is null.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultKeys {
   public static final SelectorGroup primaryKey = new SelectorGroup(Objects.requireNonNull(KeyValues.primaryValue));
   public static final SelectorGroup secondaryKey = new SelectorGroup(Objects.requireNonNull(KeyValues.secondaryValue));
}
