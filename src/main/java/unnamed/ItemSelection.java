/*
 * Selection state over a fixed items array; both indices start at -1 and dirty starts false.
 */
package unnamed;

public final class ItemSelection {
    public int selectedIndex = -1;
    public int anchorIndex = -1;
    public boolean dirty = false;
    public final SelectableItem[] items;

    public ItemSelection(SelectableItem... items) {
        this.items = items;
    }
}
