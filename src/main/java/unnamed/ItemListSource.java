/*
 * A DevSettingItem that also exposes a list of items and an emptiness check.
 */
package unnamed;

import java.util.List;

public interface ItemListSource extends DevSettingItem {
   List getItems();

   boolean isEmpty();
}
