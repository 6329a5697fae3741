/*
 * Test that decides whether two diff items count as the same item.
 */
package unnamed;

public interface ItemComparator {

    boolean isSameItem(DiffItem item1, DiffItem item2);
}
