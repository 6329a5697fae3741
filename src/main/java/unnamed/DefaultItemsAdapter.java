/*
 * Uses span count 1 and lists a divider between padding items made with 2 and 1.
 */
package unnamed;

public final class DefaultItemsAdapter extends ItemsAdapterBase {
    public DefaultItemsAdapter() {
        setSpanCount(1);
        addItem(new PaddingItem(2));
        addItem(new DividerItem());
        addItem(new PaddingItem(1));
    }
}
