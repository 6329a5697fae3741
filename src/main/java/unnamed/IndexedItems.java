/*
 * Immutable grid page that pairs a list of items with a target and an index. The getters return
 * the stored references unchanged, and the index may be null.
 */
package unnamed;

import java.util.List;

public final class IndexedItems implements GridPage {
    public final List<GridItem> items;
    public final PageTarget target;
    public final Integer index;

    public IndexedItems(List list, PageTarget pageTarget, Integer num) {
        this.items = list;
        this.target = pageTarget;
        this.index = num;
    }

    @Override
    public final Labeled2 getTarget() {
        return this.target;
    }

    @Override
    public final List<GridItem> getItems() {
        return this.items;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }
}
