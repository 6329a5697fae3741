/*
 * Exposes DEFAULT_INDEX as zero; class loading also null-checks a list built from
 * ListDefaults.items.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ListConstants {
   public static final int DEFAULT_INDEX;

   public ListConstants() {
   }

   static {
      DEFAULT_INDEX = 0;
      EmptyList emptyList = EmptyList.INSTANCE;
      kotlin.collections.a.b(ListDefaults.items).getClass();
      emptyList.getClass();
   }
}
