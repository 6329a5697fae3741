/*
 * Orders folder items by the position stored for their id in the map.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class OrderComparator<T> implements Comparator {
   public final LinkedHashMap orderMap;

   public OrderComparator(LinkedHashMap orderMap) {
      this.orderMap = orderMap;
   }

   @Override
   public final int compare(Object first, Object second) {
      Long firstId = ((FolderItem) first).id;
      LinkedHashMap orderMap = this.orderMap;
      Integer firstIndex = (Integer) orderMap.get(firstId);
      // Ids missing from the map count as -1, so with stored positions 0 and 2 plus one missing
      // id, the order is missing, 0, 2.
      Integer firstOrder = firstIndex != null ? firstIndex.intValue() : -1;
      Integer secondIndex = (Integer) orderMap.get(((FolderItem) second).id);
      return ValueComparisons.compareValues(firstOrder, secondIndex != null ? secondIndex.intValue() : -1);
   }
}
