/*
 * Exposes DEFAULT_SIZE as zero; class loading also null-checks a list built from
 * ListDefaults.items.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ListConstants2 {
   public static final int DEFAULT_SIZE;

   public ListConstants2() {
   }

   static {
      DEFAULT_SIZE = 0;
      EmptyList emptyList = EmptyList.INSTANCE;
      kotlin.collections.a.b(ListDefaults.items).getClass();
      emptyList.getClass();
   }
}
