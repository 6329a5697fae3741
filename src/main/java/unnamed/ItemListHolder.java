/*
 * Holds an immutable copy of a list of items, so later changes to the caller's list don't show
 * through. EMPTY is a shared holder with no items.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ItemListHolder {
    public static final ItemListHolder EMPTY = new ItemListHolder(ImmutableList.of());
    public final ImmutableList<ListItem> items;

    static {
        TimeUtil.toKey(0);
        TimeUtil.toKey(1);
    }

    public ItemListHolder(List<ListItem> list) {
        this.items = ImmutableList.copyOf(list);
    }
}
