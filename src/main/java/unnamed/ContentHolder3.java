/*
 * Mutable holder for a value, a Disposable state and a raw item list, with no logic.
 */
package unnamed;

import java.util.ArrayList;

public final class ContentHolder3 {
   public Object value;
   public Disposable state;
   public ArrayList items;
}
