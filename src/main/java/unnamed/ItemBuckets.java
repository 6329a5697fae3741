/*
 * Keeps three initially empty lists, exposed as pending (first), active (second) and done (third),
 * plus one fresh ItemState for each registered item. The item states carry no data from their
 * items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuckets implements ListProvider {

    public final ArrayList firstBucket = new ArrayList();
    public final ArrayList secondBucket = new ArrayList();
    public final ArrayList thirdBucket = new ArrayList(0);
    public final ArrayList mappedItems;

    public ItemBuckets() {
        Iterable items = RegisteredItems.all();
        // Initial capacity comes from BaseSpacing.sizeOrDefault, with 10 passed as the default.
        ArrayList mappedItems = new ArrayList(BaseSpacing.sizeOrDefault(items, 10));
        for (RegisteredItem item : (Iterable<RegisteredItem>) items) {
            ((ItemDefinition) item).getClass();
            mappedItems.add(new ItemState());
        }
        this.mappedItems = mappedItems;
    }

    @Override
    public final ArrayList getActiveList() {
        return secondBucket;
    }

    @Override
    public final ArrayList getPendingList() {
        return firstBucket;
    }

    @Override
    public final ArrayList getDoneList() {
        return thirdBucket;
    }
}
